#!/usr/bin/env bash
# Starts the app: the stand-in backend (stubs/server) on a free port of this machine, then the app
# under Robolectric from its launcher (src/test/java/com/dalranor/gender/AppStart.java), printing
# each screen and writing target/start/last-screen.png.
# Options: --splash-source 0|4|5 (the splash ad the backend serves), --no-agree, --seconds N.
set -euo pipefail
cd "$(dirname "$0")/.."
splash=0 agree=true seconds=8
while [ $# -gt 0 ]; do
  case $1 in
    --splash-source) splash=$2; shift ;;
    --no-agree) agree=false ;;
    --seconds) seconds=$2; shift ;;
  esac
  shift
done
port=$(python3 -c 'import socket; s=socket.socket(); s.bind(("127.0.0.1", 0)); print(s.getsockname()[1])')
mkdir -p target
python3 stubs/server/server.py --data stubs/server/data.json --port "$port" --splash-source "$splash" \
  > target/start-server.log 2>&1 &
server=$!
trap 'kill $server 2>/dev/null' EXIT
for _ in $(seq 100); do (echo > /dev/tcp/127.0.0.1/$port) 2>/dev/null && break; sleep 0.1; done
mvn -q test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false -DtrimStackTrace=true \
  -Dapi_base_url="http://127.0.0.1:$port/" -Dstart.agree=$agree -Dstart.seconds=$seconds \
  -Dsurefire.useFile=false -DredirectTestOutputToFile=false
