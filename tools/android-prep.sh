#!/usr/bin/env bash
# Android build steps that Maven has no plugin for here: puts the classes of every unpacked AAR
# on the class path (target/classes, or target/test-classes for the test AARs), links the app's
# resources with every AAR's res/ through Debian's aapt into all R classes and target/resources.ap_,
# and writes the config by which Robolectric finds that resources file, the manifest and the assets.
set -euo pipefail
cd "$(dirname "$0")/.."
T=$(realpath -m "${1:-target}")
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/classes $T/test-classes/com/android/tools $T/src-included
rm -rf $T/aar-res $T/aar && mkdir -p $T/aar-res $T/aar
for f in $T/aar-files/*.aar; do unzip -qo "$f" -d $T/aar/"$(basename "$f" .aar)"; done
res=() pkgs=()
for d in $T/aar/*/; do
  name=$(basename "$d")
  case $name in monitor*|espresso*|junit-*) dest=$T/test-classes ;; *) dest=$T/classes ;; esac
  for jar in "$d"classes.jar "$d"libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d $dest
  done
  if [ -d "$d"res ] && [ -n "$(ls -A "$d"res)" ]; then
    cp -r "$d"res $T/aar-res/$name
    res+=(-S $T/aar-res/$name)
  fi
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d"AndroidManifest.xml | head -1)
  [ -n "$pkg" ] && [ "$dest" = $T/classes ] && pkgs+=("$pkg")
done
python3 tools/aar-res-prep.py $T/aar-res
# the ad SDKs' R classes (their stand-ins have no resources of their own; the splash screens, one
# binding and the short-video list read black, tv_empty and container from them)
pkgs+=(com.beizi.ad com.hj.octopus)
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
# its messages also go to aapt.log, since Maven's -q hides them
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -A src/main/assets -I $FRAMEWORK -J $T/src-included -F $T/resources.ap_ --extra-packages "$extra" \
  2>&1 | tee $T/aapt.log
[ "${PIPESTATUS[0]}" = 0 ]
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_resource_apk=$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
android_custom_package=com.magiccity.dragon.qxsp
PROPS
