#!/usr/bin/env python3
# Stand-in for the app's backend: answers every call of the service interface
# aam.ecn.api.AdBannerHelper ("api/<method>") from a catalogue in a JSON data file, keeps what the
# app sends during a run (favourites, comments, barrages, feedback, uploads, accounts, reports) in
# memory, and serves the episodes' play URLs itself (a tiny HLS playlist with placeholder segments,
# or a placeholder mp4). Python 3 standard library only.
#
#   python3 stubs/server/server.py --data stubs/server/data.json --port 8765 [--splash-source 0|4|5]
#
# Every reply is the envelope {"code": 200, "message": "ok", "result": ...} that
# com.edam.floor.httpCommon.BaseInitResponse reads (isOk() is code == 200).
# GET /debug/state shows what the app sent during the run; GET /debug/splash?source=0|4|5 switches
# the splash ad during a run.
# GET /debug/fail?method=NAME&fail=1|0 makes one api method answer an error (code 500), or not.
#   fail=net makes its call fail as a network error would (HTTP 503, no envelope).
# GET /debug/media?vod_id=N&missing=1|0 makes a video's media answer 404; &playable=1|0 makes its
#   episodes 20 s of an empty program that the player plays through (position ticks, barrages).

import argparse
import copy
import email.parser
import email.policy
import json
import threading
import time
import urllib.parse
import zlib
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer

PAGE_SIZE = 12
SERIES_TYPES = (2, 31)


class Backend:
    def __init__(self, data, splash_source):
        self.data = data
        self.lock = threading.Lock()
        self.videos = {v["id"]: v for v in data["videos"]}
        self.splash_source = splash_source
        self.missing_media = set()  # vod ids whose media answers 404 (debug/media)
        self.playable_media = set()  # vod ids whose media is an empty program the player plays through (debug/media)
        self.failing = set()  # api methods that answer an error (debug/fail)
        self.down = set()  # api methods whose call fails below the envelope, as a network error (fail=net)
        # what the app sends during a run
        self.favourites = [dict(f) for f in data.get("favourites", [])]
        self.comments = {}
        for c in data.get("comments", []):
            self.comments.setdefault(c["vod_id"], []).append(dict(c))
        self.barrages = [dict(b) for b in data.get("barrages", [])]
        self.feedback = [dict(f) for f in data.get("feedback", [])]
        self.uploads = []
        self.accounts = {a["account"]: dict(a) for a in data.get("accounts", [])}
        self.current_user = None
        self.reports = []
        self.next_id = 10000

    # ------------------------------------------------------------------ helpers
    def new_id(self):
        self.next_id += 1
        return self.next_id

    def base(self, host):
        return "http://%s/" % host

    def episode(self, video, n, host):
        vid = video["id"]
        titles = video.get("episode_titles") or []
        title = titles[n - 1] if n - 1 < len(titles) else ("第%d集" % n)
        return {
            "id": vid * 1000 + n,
            "collection": n,
            "title": title,
            "title_desc": video["vod_name"] + " " + title,
            "vod_token": "tk-%d-%d" % (vid, n),
            "cur_time": str(int(time.time())),
            "vod_url": "%smedia/%d/%d/index.m3u8" % (self.base(host), vid, n),
            "ck": "ck-%d-%d" % (vid, n),
        }

    def video(self, v, host, with_episodes=True):
        out = {k: val for k, val in v.items() if k not in ("episodes", "episode_titles", "hits", "charts")}
        # a clip title keeps its is_selected 3 (the short-video page), others say whether favourited
        out["is_selected"] = v.get("is_selected", 1 if self.is_favourite(v["id"]) else 0)
        out["server_time"] = int(time.time())
        count = v.get("episodes", 1)
        out["vod_total"] = v.get("vod_total", count)
        out["vod_serial"] = str(v.get("vod_serial", count))
        out["vod_collection"] = [self.episode(v, n, host) for n in range(1, count + 1)] if with_episodes else []
        # the title's collections (the picker's tabs): the group of the data file's "extras" holding this video
        group = next((g for g in self.data.get("extras", []) if v["id"] in g), [])
        out["extra_list"] = [{"id": i, "extra_name": self.videos[i]["vod_name"]} for i in group if i in self.videos]
        return out

    def is_favourite(self, vid):
        return any(f["id"] == vid for f in self.favourites)

    def page(self, items, params):
        pn = as_int(params.get("pn", params.get("page", 1)), 1)
        size = as_int(params.get("limit", PAGE_SIZE), PAGE_SIZE)
        start = (max(pn, 1) - 1) * size
        return items[start:start + size]

    def channel_type(self, type_id):
        for c in self.data["channels"]:
            if c["id"] == type_id:
                return c["vod_type_id"]
        return type_id

    def of_type(self, type_pid):
        if type_pid in (0, None):
            return list(self.data["videos"])
        if type_pid in SERIES_TYPES:
            return [v for v in self.data["videos"] if v["type_pid"] in SERIES_TYPES]
        return [v for v in self.data["videos"] if v["type_pid"] == type_pid]

    def sort(self, videos, how):
        if how in ("最热", "hot", "hits"):
            return sorted(videos, key=lambda v: -v.get("hits", 0))
        if how in ("评分", "score"):
            return sorted(videos, key=lambda v: -float(v.get("vod_douban_score") or 0))
        return sorted(videos, key=lambda v: (-as_int(v.get("vod_year"), 0), -v["id"]))

    # ------------------------------------------------------------------ ads and config
    def fetchAdInfo(self, p, host):
        ads = copy.deepcopy(self.data["ad_positions"])
        result = {"ad_position_%d" % i: ads.get("ad_position_%d" % i, []) for i in range(1, 23)}
        if self.splash_source in (4, 5):
            splash = dict(self.data["splash_ad"])
            splash["ad_source_id"] = self.splash_source
            result["ad_position_1"] = [splash] + result["ad_position_1"]
        return result

    def fetchAdSysConfig(self, p, host):
        return self.data["sys_conf"].get(p.get("conf_key", "ad_appid"), self.data["sys_conf"]["ad_appid"])

    def fetchSummary(self, p, host):
        value = self.data["sys_conf"].get(p.get("conf_key", ""), "")
        return value if isinstance(value, str) else json.dumps(value, ensure_ascii=False)

    def fetchUserInit(self, p, host):
        with self.lock:
            self.reports.append({"call": "fetchUserInit", "params": p})
        return {"user_id": self.data["user"]["user_id"], "token": "token-" + self.data["user"]["user_id"]}

    def fetchTicket(self, p, host):
        return self.report("fetchTicket", p)

    def fetchReport(self, p, host):
        return self.report("fetchReport", p)

    def getDownloadStatisInfo(self, p, host):
        return self.report("getDownloadStatisInfo", p)

    def report(self, call, p):
        with self.lock:
            self.reports.append({"call": call, "params": p, "time": int(time.time())})
        return ""

    # ------------------------------------------------------------------ home, filter, charts, search
    def fetchSouYeTitles(self, p, host):
        return [dict(c) for c in self.data["channels"]]

    def fetchSouYeMultiples(self, p, host):
        type_id = as_int(p.get("type_id"), 0)
        modules = [m for m in self.data["modules"] if m.get("channel_id", 0) == type_id] \
            or [m for m in self.data["modules"] if m.get("channel_id", 0) == 0]
        out = []
        for m in self.page(modules, p):
            blocks = [self.with_base(b, host) for b in m.get("banners", [])]
            for vid in m.get("vod_ids", []):
                v = self.videos[vid]
                blocks.append({"banner_pic": v["vod_pic"], "content": v["vod_name"], "jump_type": 1,
                               "jump_url": "", "vod_info": self.video(v, host, False)})
            item = {k: val for k, val in m.items() if k not in ("banners", "vod_ids", "channel_id")}
            item["block_list"] = blocks
            out.append(item)
        return out

    def fetchIndexMore(self, p, host):
        module_id = as_int(p.get("module_id", p.get("id")), 0)
        m = next((m for m in self.data["modules"] if m["module_id"] == module_id), self.data["modules"][0])
        vods = [self.video(self.videos[i], host, False) for i in m.get("vod_ids", [])]
        return {"id": m["module_id"], "name": m["module_name"], "vod_list": self.page(vods, p)}

    def fetchRecommendedVideos(self, p, host):
        if "vod_id" in p:
            v = self.videos.get(as_int(p["vod_id"], 0))
            pool = [o for o in self.of_type(v["type_pid"] if v else 0) if not v or o["id"] != v["id"]]
            return [self.video(o, host, False) for o in self.sort(pool, "最热")[:6]]
        pool = self.of_type(self.channel_type(as_int(p.get("type_id"), 0)))
        return [self.video(o, host, False) for o in self.page(self.sort(pool, "最热"), p)]

    def fetchVideoDetailList(self, p, host):
        ids = [as_int(i, 0) for i in str(p.get("vod_ids", "")).split(",") if i.strip()]
        pool = [self.videos[i] for i in ids if i in self.videos] or self.of_type(as_int(p.get("type_pid"), 0))
        return [self.video(v, host, False) for v in self.page(pool, p)]

    def fetchFilterResults(self, p, host):
        return copy.deepcopy(self.data["filters"])

    def fetchVideoDetailsByParam(self, p, host):
        pool = self.of_type(self.channel_type(as_int(p.get("type_id"), 0)))
        for key, field in (("type", "vod_tag"), ("area", "vod_area"), ("year", "vod_year")):
            want = str(p.get(key, "")).strip()
            if want and want != "全部":
                pool = [v for v in pool if want in str(v.get(field, ""))]
        return [self.video(v, host, False) for v in self.page(self.sort(pool, p.get("sort", "")), p)]

    def fetchChartsList(self, p, host):
        return [{"id": c["id"], "name": c["name"]} for c in self.data["charts"]]

    def fetchChartsDetail(self, p, host):
        cid = as_int(p.get("id", p.get("type_id", p.get("chart_id"))), 0)
        chart = next((c for c in self.data["charts"] if c["id"] == cid), self.data["charts"][0])
        pool = self.sort(self.of_type(chart["type_pid"]), "最热")
        return {"id": chart["id"], "name": chart["name"],
                "vod_list": [self.video(v, host, False) for v in self.page(pool, p)]}

    def fetchVideoDetailsBy(self, p, host):
        kw = str(p.get("kw", "")).strip()
        pool = self.of_type(as_int(p.get("type_pid"), 0))
        pool = [v for v in pool if kw and (kw in v["vod_name"] or kw in v.get("vod_actor", "")
                                           or kw in v.get("vod_director", ""))]
        return [self.video(v, host) for v in self.page(pool, p)]

    def fetchSeekExtends(self, p, host):
        kw = str(p.get("kw", "")).strip()
        return [{"id": v["id"], "vod_name": v["vod_name"]} for v in self.data["videos"] if kw and kw in v["vod_name"]][:10]

    def fetchHotSearches(self, p, host):
        out = []
        for h in self.data["hot_searches"]:
            v = self.videos.get(h.get("vod_id"))
            item = {"name": h["name"], "content": h.get("content", ""), "pic": "", "hot_type": h.get("hot_type", 1),
                    "source_id": 0, "type_pid": 0, "vod_id": 0, "vod_name": "", "vod_pic": "", "vod_actor": "",
                    "vod_area": "", "vod_director": "", "vod_douban_score": "", "vod_tag": "", "vod_year": ""}
            if v:
                for k in ("type_pid", "vod_name", "vod_pic", "vod_actor", "vod_area", "vod_director",
                          "vod_douban_score", "vod_tag", "vod_year"):
                    item[k] = v.get(k, item[k])
                item["vod_id"] = v["id"]
                item["pic"] = v["vod_pic"]
            out.append(item)
        return out

    # ------------------------------------------------------------------ detail and play
    def fetchVideoDetail(self, p, host):
        v = self.videos.get(as_int(p.get("vod_id", p.get("id")), 0))
        if v is None:
            raise ApiError(404, "影片不存在")
        return self.video(v, host)

    fetchVideoDetailByQuery = fetchVideoDetail

    def fetchVideoDetailBean(self, p, host):
        v = self.videos.get(as_int(p.get("vod_id"), 0))
        if v is None:
            raise ApiError(404, "影片不存在")
        n = as_int(p.get("collection_id", p.get("collection", 1)), 1)
        if n > 1000:
            n -= v["id"] * 1000  # an episode id (see episode()) rather than its number
        n = min(max(n, 1), v.get("episodes", 1))
        return self.episode(v, n, host)

    getDownloadVerifyInfo = fetchVideoDetailBean

    def with_base(self, obj, host):
        # "{base}" in a catalogue text stands for this server's own address
        return json.loads(json.dumps(obj, ensure_ascii=False).replace("{base}", self.base(host)))

    def fetchKPlotShareData(self, p, host):
        return self.with_base(self.data["share"], host)

    # ------------------------------------------------------------------ favourites
    def fetchCollectionKPlotVideo(self, p, host):
        vid = as_int(p.get("vod_id"), 0)
        v = self.videos.get(vid)
        if v is None:
            raise ApiError(404, "影片不存在")
        with self.lock:
            if not self.is_favourite(vid):
                self.favourites.append({"id": vid, "type_pid": v["type_pid"]})
        return {"vod_id": vid, "type_pid": v["type_pid"]}

    def fetchVideoCollections(self, p, host):
        return [dict(f) for f in self.favourites]

    def fetchVideoCollectionBeans(self, p, host):
        type_pid = as_int(p.get("type_pid"), 0)
        out = []
        for f in self.favourites:
            v = self.videos.get(f["id"])
            if v and (type_pid == 0 or v["type_pid"] == type_pid
                      or (type_pid in SERIES_TYPES and v["type_pid"] in SERIES_TYPES)):
                out.append({"id": v["id"], "type_pid": v["type_pid"], "vod_name": v["vod_name"],
                            "vod_pic": v["vod_pic"], "remarks": v.get("remarks", "")})
        return self.page(out, p)

    def fetchStatus(self, p, host):
        ids = {as_int(i, 0) for i in str(p.get("vod_ids", "")).split(",") if i.strip()}
        with self.lock:
            self.favourites = [f for f in self.favourites if f["id"] not in ids]
        return ""

    # ------------------------------------------------------------------ comments and barrages
    def fetchKPlotComments(self, p, host):
        vid = as_int(p.get("vod_id"), 0)
        items = sorted(self.comments.get(vid, []), key=lambda c: -c["id"])
        return {"total": len(items), "list": self.page(items, p)}

    def fetchCommentKPlotSuccess(self, p, host):
        content = str(p.get("content", "")).strip()
        if not content:
            raise ApiError(400, "评论内容不能为空")
        with self.lock:
            c = {"id": self.new_id(), "vod_id": as_int(p.get("vod_id"), 0), "content": content,
                 "user_name": self.user_name(), "user_pic": "", "create_at": now()}
            self.comments.setdefault(c["vod_id"], []).append(c)
        return {"id": c["id"], "content": c["content"], "create_at": c["create_at"]}

    def episode_number(self, vid, p):
        # the episode's number from collection_id/collection, which may be the episode's id (see episode())
        n = as_int(p.get("collection_id", p.get("collection")), 0)
        return n - vid * 1000 if n > 1000 else n

    def fetchKPlotBarrages(self, p, host):
        vid = as_int(p.get("vod_id"), 0)
        n = self.episode_number(vid, p)
        return [{k: b[k] for k in ("id", "content", "time", "color")} for b in self.barrages
                if b["vod_id"] == vid and (n == 0 or b.get("collection", 0) in (0, n))]

    def deleteKPlotComment(self, p, host):
        vid, cid = as_int(p.get("vod_id"), 0), as_int(p.get("comment_id"), 0)
        with self.lock:
            items = self.comments.get(vid, [])
            c = next((c for c in items if c["id"] == cid), None)
            if c is None:
                raise ApiError(404, "评论不存在")
            if c["user_name"] != self.user_name():
                raise ApiError(403, "只能删除自己的评论")
            items.remove(c)
        return ""

    def sendKPlotBarrage(self, p, host):
        content = str(p.get("content", "")).strip()
        if not content:
            raise ApiError(400, "弹幕内容不能为空")
        vid = as_int(p.get("vod_id"), 0)
        if vid not in self.videos:
            raise ApiError(404, "影片不存在")
        with self.lock:
            self.barrages.append({"id": self.new_id(), "vod_id": vid, "collection": self.episode_number(vid, p),
                                  "content": content, "time": as_int(p.get("time"), 0),
                                  "color": str(p.get("color", "#FFFFFF"))})
        return ""

    def user_name(self):
        return self.current_user or self.data["user"]["account"]

    # ------------------------------------------------------------------ calls whose result is a string
    def keep_string_call(self, call, p):
        # A string-result call with content is something the user sent: a barrage when it names a
        # video and a time, otherwise feedback. Any other is kept as a report.
        content = str(p.get("content", "")).strip()
        with self.lock:
            if content and "vod_id" in p and "time" in p:
                self.barrages.append({"id": self.new_id(), "vod_id": as_int(p["vod_id"], 0),
                                      "collection": as_int(p.get("collection_id", p.get("collection")), 0),
                                      "content": content, "time": as_int(p["time"], 0),
                                      "color": str(p.get("color", "#FFFFFF"))})
            elif content and "vod_id" not in p:
                self.feedback.append({"id": self.new_id(), "content": content, "create_at": now(),
                                      "reply": "", "type": str(p.get("type", "")),
                                      "contact": str(p.get("contact", p.get("phone", "")))})
            else:
                self.reports.append({"call": call, "params": p, "time": int(time.time())})
        return ""

    def fetchNotice(self, p, host):
        self.keep_string_call("fetchNotice", p)
        return self.data.get("notice", "")

    # ------------------------------------------------------------------ feedback
    def fetchRiposteRecords(self, p, host):
        return [{k: f[k] for k in ("id", "content", "create_at", "reply")} for f in reversed(self.feedback)]

    def fetchFeedbackTypes(self, p, host):
        return [dict(t) for t in self.data.get("feedback_types", [])]

    def submitRiposte(self, p, host):
        content = str(p.get("content", "")).strip()
        if not content:
            raise ApiError(400, "反馈内容不能为空")
        with self.lock:
            self.feedback.append({"id": self.new_id(), "content": content, "create_at": now(), "reply": "",
                                  "type": str(p.get("type", "")), "img": str(p.get("img", "")),
                                  "contact": str(p.get("contact", p.get("phone", "")))})
        return ""

    def uploadRiposteFile(self, p, host):
        f = p.get("__file__")
        if not f:
            raise ApiError(400, "没有文件")
        with self.lock:
            fid = self.new_id()
            self.uploads.append({"id": fid, "name": f["filename"], "size": len(f["data"]), "data": f["data"],
                                 "type": f["content_type"]})
        return {"url": "%suploads/%d" % (self.base(host), fid)}

    # ------------------------------------------------------------------ accounts and user
    def registerDMarch(self, p, host):
        account = str(p.get("account", p.get("phone", p.get("user_name", "")))).strip()
        password = str(p.get("password", p.get("pwd", "")))
        if not account or not password:
            raise ApiError(400, "账号和密码不能为空")
        with self.lock:
            if account in self.accounts:
                raise ApiError(409, "账号已存在")
            self.accounts[account] = {"account": account, "password": password, "user_id": self.new_id()}
            self.current_user = account
        a = self.accounts[account]
        return {"user_id": a["user_id"], "account": account, "token": "token-%s" % a["user_id"]}

    def loginDMarch(self, p, host):
        account = str(p.get("account", p.get("phone", p.get("user_name", "")))).strip()
        password = str(p.get("password", p.get("pwd", "")))
        a = self.accounts.get(account)
        if a is None or a["password"] != password:
            raise ApiError(401, "账号或密码错误")
        with self.lock:
            self.current_user = account
        return {"user_id": a["user_id"], "account": account, "token": "token-%s" % a["user_id"]}

    def logoutDMarch(self, p, host):
        with self.lock:
            self.current_user = None
        return ""

    def fetchOwnUserInfo(self, p, host):
        info = dict(self.data["user"])
        info["account"] = ""  # a guest has no account until someone registers or logs in
        if self.current_user:
            a = self.accounts[self.current_user]
            info["account"] = a["account"]
            info["user_id"] = str(a["user_id"])
        return info

    def fetchExpandContent(self, p, host):
        return self.with_base(self.data["expand"], host)

    def fetchExpandRecord(self, p, host):
        records = self.data.get("invited", [])
        return {"invited_count": len(records), "list": copy.deepcopy(records)}


def make_string_call(name):
    def call(self, p, host):
        return self.keep_string_call(name, p)
    return call


for _name in ("fetchPayload", "fetchText", "fetchCount", "fetchNotes", "fetchBanner", "fetchLabel"):
    setattr(Backend, _name, make_string_call(_name))

METHODS = [
    "fetchKPlotShareData", "fetchRiposteRecords", "fetchKPlotBarrages", "fetchPayload", "fetchSeekExtends",
    "fetchVideoCollectionBeans", "fetchStatus", "fetchCollectionKPlotVideo", "fetchCommentKPlotSuccess",
    "fetchVideoDetail", "fetchNotice", "fetchReport", "fetchText", "fetchVideoDetailBean", "fetchTicket",
    "fetchAdInfo", "fetchChartsDetail", "fetchExpandRecord", "fetchSouYeMultiples", "fetchSouYeTitles",
    "fetchVideoDetailList", "fetchExpandContent", "fetchAdSysConfig", "fetchSummary", "registerDMarch",
    "fetchVideoDetailsBy", "fetchFilterResults", "fetchVideoCollections", "fetchChartsList", "fetchCount",
    "fetchNotes", "fetchIndexMore", "loginDMarch", "uploadRiposteFile", "fetchKPlotComments", "fetchHotSearches",
    "fetchRecommendedVideos", "fetchOwnUserInfo", "fetchVideoDetailByQuery", "fetchBanner",
    "fetchVideoDetailsByParam", "fetchLabel", "fetchUserInit", "getDownloadVerifyInfo", "getDownloadStatisInfo",
    "fetchFeedbackTypes", "submitRiposte", "logoutDMarch", "deleteKPlotComment", "sendKPlotBarrage",
]


class ApiError(Exception):
    def __init__(self, code, message):
        super().__init__(message)
        self.code = code
        self.message = message


def as_int(value, default):
    try:
        return int(value)
    except (TypeError, ValueError):
        return default


def now():
    return time.strftime("%Y-%m-%d %H:%M", time.localtime())


def ts_placeholder(packets):
    # MPEG-TS null packets: a well-formed transport stream with nothing in it.
    packet = bytes([0x47, 0x1F, 0xFF, 0x10]) + bytes([0xFF] * 184)
    return packet * packets


def ts_empty_program():
    # MPEG-TS PAT and PMT of one program with no streams: a player finds no tracks and plays the
    # playlist's duration through on its own clock.
    def crc32_mpeg(data):
        crc = 0xFFFFFFFF
        for b in data:
            crc ^= b << 24
            for _ in range(8):
                crc = ((crc << 1) ^ 0x04C11DB7) if crc & 0x80000000 else crc << 1
                crc &= 0xFFFFFFFF
        return crc.to_bytes(4, "big")

    def packet(pid, section):
        section += crc32_mpeg(section)
        body = bytes([0x47, 0x40 | (pid >> 8), pid & 0xFF, 0x10, 0x00]) + section
        return body + bytes([0xFF] * (188 - len(body)))

    pat = bytes([0x00, 0xB0, 0x0D, 0x00, 0x01, 0xC1, 0x00, 0x00, 0x00, 0x01, 0xF0, 0x00])
    pmt = bytes([0x02, 0xB0, 0x0D, 0x00, 0x01, 0xC1, 0x00, 0x00, 0xFF, 0xFF, 0xF0, 0x00])
    return packet(0x0000, pat) + packet(0x1000, pmt)


def png_placeholder(width, height):
    # A solid light-green RGB picture.
    width, height = min(max(width, 1), 4000), min(max(height, 1), 4000)
    raw = (b"\x00" + b"\xd8\xf0\xdc" * width) * height

    def chunk(kind, data):
        return len(data).to_bytes(4, "big") + kind + data + (zlib.crc32(kind + data) & 0xffffffff).to_bytes(4, "big")
    header = width.to_bytes(4, "big") + height.to_bytes(4, "big") + bytes([8, 2, 0, 0, 0])
    return b"\x89PNG\r\n\x1a\n" + chunk(b"IHDR", header) + chunk(b"IDAT", zlib.compress(raw)) + chunk(b"IEND", b"")


def mp4_placeholder():
    # An ftyp box and an empty mdat box.
    ftyp = b"ftypisom" + b"\x00\x00\x02\x00" + b"isomiso2mp41"
    ftyp = (len(ftyp) + 4).to_bytes(4, "big") + ftyp
    mdat = (8).to_bytes(4, "big") + b"mdat"
    return ftyp + mdat


class Handler(BaseHTTPRequestHandler):
    backend = None
    protocol_version = "HTTP/1.1"

    def log_message(self, fmt, *args):
        if not self.server.quiet:
            super().log_message(fmt, *args)

    def do_HEAD(self):
        self.handle_request(head=True)

    def do_GET(self):
        self.handle_request()

    def do_POST(self):
        self.handle_request()

    def handle_request(self, head=False):
        url = urllib.parse.urlsplit(self.path)
        parts = [s for s in url.path.split("/") if s]
        params = {k: v[-1] for k, v in urllib.parse.parse_qs(url.query, keep_blank_values=True).items()}
        if self.command == "POST":
            params.update(self.read_body())
        if len(parts) == 2 and parts[0] == "api":
            return self.api(parts[1], params, head)
        if parts and parts[0] == "media":
            return self.media(parts[1:], head)
        if len(parts) == 2 and parts[0] == "uploads":
            up = next((u for u in self.backend.uploads if str(u["id"]) == parts[1]), None)
            if up:
                return self.send(200, up["type"] or "application/octet-stream", up["data"], head)
        if len(parts) == 2 and parts[0] == "pics":
            # /pics/<W>x<H>.png: a plain picture of that size (share pictures)
            w, _, h = parts[1][:-4].partition("x")
            return self.send(200, "image/png", png_placeholder(as_int(w, 1), as_int(h, 1)), head)
        if parts and parts[0] == "share":
            page = "<html><body><p>%s</p></body></html>" % "/".join(parts)
            return self.send(200, "text/html; charset=utf-8", page.encode(), head)
        if parts == ["debug", "splash"]:
            # switches the splash ad during a run, as --splash-source does at the start
            source = int(urllib.parse.parse_qs(urllib.parse.urlparse(self.path).query).get("source", ["0"])[0])
            self.backend.splash_source = source if source in (4, 5) else 0
            return self.send(200, "text/plain", str(self.backend.splash_source).encode(), head)
        if parts == ["debug", "media"]:
            # makes a video's media missing (404) during a run, or present again: ?vod_id=N&missing=1|0
            q = urllib.parse.parse_qs(url.query)
            vid = as_int(q.get("vod_id", ["0"])[0], 0)
            if "playable" in q:
                # ?vod_id=N&playable=1|0: the episodes become 20 s of an empty program that plays through, or not
                (self.backend.playable_media.add if q["playable"][0] == "1" else self.backend.playable_media.discard)(vid)
            elif q.get("missing", ["1"])[0] == "1":
                self.backend.missing_media.add(vid)
            else:
                self.backend.missing_media.discard(vid)
            return self.send(200, "text/plain", str(sorted(self.backend.missing_media)).encode(), head)
        if parts == ["debug", "fail"]:
            # makes an api method answer an error during a run, or answer again: ?method=NAME&fail=1|0
            q = urllib.parse.parse_qs(url.query)
            name = q.get("method", [""])[0]
            mode = q.get("fail", ["1"])[0]
            (self.backend.failing.add if mode == "1" else self.backend.failing.discard)(name)
            (self.backend.down.add if mode == "net" else self.backend.down.discard)(name)
            return self.send(200, "text/plain", str(sorted(self.backend.failing)).encode(), head)
        if parts == ["debug", "state"]:
            b = self.backend
            state = {"favourites": b.favourites, "comments": b.comments, "barrages": b.barrages,
                     "feedback": b.feedback, "uploads": [{k: u[k] for k in ("id", "name", "size")} for u in b.uploads],
                     "accounts": list(b.accounts), "current_user": b.current_user, "reports": b.reports}
            return self.send(200, "application/json", json.dumps(state, ensure_ascii=False).encode(), head)
        return self.send(404, "text/plain", b"not found", head)

    def read_body(self):
        length = int(self.headers.get("Content-Length") or 0)
        body = self.rfile.read(length) if length else b""
        ctype = self.headers.get("Content-Type", "")
        if ctype.startswith("multipart/form-data"):
            msg = email.parser.BytesParser(policy=email.policy.HTTP).parsebytes(
                b"Content-Type: " + ctype.encode() + b"\r\n\r\n" + body)
            out = {}
            for part in msg.iter_parts():
                name = part.get_param("name", header="content-disposition")
                filename = part.get_filename()
                data = part.get_payload(decode=True) or b""
                if filename is not None:
                    out["__file__"] = {"field": name, "filename": filename, "data": data,
                                       "content_type": part.get_content_type()}
                elif name:
                    out[name] = data.decode("utf-8", "replace")
            return out
        return {k: v[-1] for k, v in urllib.parse.parse_qs(body.decode("utf-8", "replace"),
                                                            keep_blank_values=True).items()}

    def api(self, method, params, head):
        host = self.headers.get("Host") or "%s:%d" % self.server.server_address[:2]
        if method not in METHODS:
            envelope = {"code": 404, "message": "unknown method " + method, "result": None}
        elif method in self.backend.down:
            return self.send(503, "text/plain", b"unavailable", head)
        elif method in self.backend.failing:
            envelope = {"code": 500, "message": "failing on request (debug/fail)", "result": None}
        else:
            try:
                envelope = {"code": 200, "message": "ok", "result": getattr(self.backend, method)(params, host)}
            except ApiError as e:
                envelope = {"code": e.code, "message": e.message, "result": None}
        # "{base}" in any catalogue text (share pictures, covers) stands for this server's own address
        self.send(200, "application/json; charset=utf-8",
                  json.dumps(envelope, ensure_ascii=False).replace("{base}", self.backend.base(host)).encode("utf-8"), head)

    def media(self, parts, head):
        # /media/<vod_id>/<episode>/index.m3u8, /media/<vod_id>/<episode>/seg<N>.ts,
        # /media/<vod_id>/<episode>.mp4
        if parts and as_int(parts[0], 0) in self.backend.missing_media:
            return self.send(404, "text/plain", b"not found", head)
        playable = bool(parts) and as_int(parts[0], 0) in self.backend.playable_media
        if playable and len(parts) == 3 and parts[2] == "index.m3u8":
            playlist = "#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:10\n#EXT-X-MEDIA-SEQUENCE:0\n" \
                       "#EXTINF:10.0,\nseg0.ts\n#EXTINF:10.0,\nseg1.ts\n#EXT-X-ENDLIST\n"
            return self.send(200, "application/vnd.apple.mpegurl", playlist.encode(), head)
        if playable and len(parts) == 3 and parts[2].startswith("seg") and parts[2].endswith(".ts"):
            return self.send(200, "video/mp2t", ts_empty_program() + ts_placeholder(62), head)
        if len(parts) == 3 and parts[2] == "index.m3u8":
            playlist = "#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:2\n#EXT-X-MEDIA-SEQUENCE:0\n" \
                       "#EXTINF:2.0,\nseg0.ts\n#EXTINF:2.0,\nseg1.ts\n#EXT-X-ENDLIST\n"
            return self.send(200, "application/vnd.apple.mpegurl", playlist.encode(), head)
        if len(parts) == 3 and parts[2].startswith("seg") and parts[2].endswith(".ts"):
            return self.send(200, "video/mp2t", ts_placeholder(64), head)
        if len(parts) == 2 and parts[1].endswith(".mp4"):
            return self.send(200, "video/mp4", mp4_placeholder(), head)
        return self.send(404, "text/plain", b"not found", head)

    def send(self, status, ctype, body, head=False):
        self.send_response(status)
        self.send_header("Content-Type", ctype)
        self.send_header("Content-Length", str(len(body)))
        self.end_headers()
        if not head:
            self.wfile.write(body)


def main():
    ap = argparse.ArgumentParser(description="Stand-in for the app's backend")
    ap.add_argument("--data", required=True, help="catalogue JSON file")
    ap.add_argument("--port", type=int, default=8765)
    ap.add_argument("--host", default="127.0.0.1")
    ap.add_argument("--splash-source", type=int, choices=(0, 4, 5), default=0,
                    help="splash ad in ad position 1: 0 none, 4 or 5 an ad of that SDK source")
    ap.add_argument("--quiet", action="store_true", help="do not log each request")
    args = ap.parse_args()
    with open(args.data, encoding="utf-8") as f:
        data = json.load(f)
    Handler.backend = Backend(data, args.splash_source)
    server = ThreadingHTTPServer((args.host, args.port), Handler)
    server.quiet = args.quiet
    server.daemon_threads = True
    print("backend stand-in on http://%s:%d/ (splash source %d)" % (args.host, server.server_address[1],
                                                                   args.splash_source), flush=True)
    try:
        server.serve_forever()
    except KeyboardInterrupt:
        pass


if __name__ == "__main__":
    main()
