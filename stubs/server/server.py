#!/usr/bin/env python3
# Stand-in for the app's supervision server (shared/PLAN.md section 2); python3 standard library only.
# Usage: python3 stubs/server/server.py [port]   (listens on 127.0.0.1, port default 2626)
# State starts from data/data.json and is then kept in memory; other GET paths serve files from data/.
# JSON keys are those of the app's $AutoValue_* Gson adapters and SendViewModels.
import json
import mimetypes
import os
import sys
import threading
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, unquote, urlsplit

DATA = os.path.join(os.path.dirname(os.path.abspath(__file__)), "data")
with open(os.path.join(DATA, "data.json"), encoding="utf-8") as f:
    STATE = json.load(f)
STATE["logs"] = []
LOCK = threading.Lock()


class NotFound(Exception):
    pass


def find_user(reg_code):
    for user in STATE["users"]:
        if str(user.get("RegCode")) == str(reg_code):
            return user
    return None


def all_estates():
    for projects in STATE["projects"].values():
        for project in projects:
            for estate in project["Estates"]:
                yield project, estate


def find_project(project_id):
    for project, _ in all_estates():
        if project["Id"] == project_id:
            return project
    raise NotFound("project %s" % project_id)


def find_estate(estate_id):
    for _, estate in all_estates():
        if estate["Id"] == estate_id:
            return estate
    raise NotFound("estate %s" % estate_id)


def find_detail(estate_id, detail_id):
    for detail in find_estate(estate_id)["Detailes"]:
        if detail["Id"] == detail_id:
            return detail
    raise NotFound("detail %s of estate %s" % (detail_id, estate_id))


def set_answers(body):
    """List<ApiEstateAnswerVm>: estate form, sides, location, and per detail the answers of its
    current level, stored as the PrevLevel whose Level equals the detail's LevelCode."""
    for vm in body:
        estate = find_estate(vm["Id"])
        estate["Comment"] = vm.get("Comment")
        estate["IsCancel"] = 1 if vm.get("IsCancel") else 0
        estate["NewInfrastructure"] = str(vm.get("Infraction", 0))
        quad = vm.get("Quad") or {}
        for side, key in (("North", "NewNorth"), ("South", "NewSouth"), ("East", "NewtEast"), ("West", "NewWest")):
            if quad.get(side) is not None:
                estate[key] = quad[side]
        if vm.get("Lat") or vm.get("Lng"):
            estate["NewLat"], estate["NewLng"] = str(vm["Lat"]), str(vm["Lng"])
        for dvm in vm.get("Detailes") or []:
            detail = find_detail(estate["Id"], dvm["Id"])
            detail["IsFinish"] = 1 if dvm.get("IsFinish") else 0
            detail["NewInfrastructure"] = int(dvm.get("Infrastructure") or 0)
            level = next((p for p in detail["PrevLevels"] if p["Level"] == detail["LevelCode"]), None)
            if level is None:
                level = {"Level": detail["LevelCode"], "LevelName": detail.get("Level"), "Titles": []}
                detail["PrevLevels"].append(level)
            names = {t["Id"]: t.get("Title") for t in detail["Titles"]}
            answered = {t["TitleId"]: t for t in level["Titles"]}
            for a in dvm.get("Answers") or []:
                answered[a["Id"]] = {"TitleId": a["Id"], "Title": names.get(a["Id"]),
                                     "Answer": 1 if a.get("Answer") else 0, "comment": a.get("Comment")}
            level["Titles"] = list(answered.values())


def set_title_pics(body):
    """ApiGetTitlePicsVm: each picture becomes the Image of its title."""
    for pic in body.get("Pics") or []:
        detail = find_detail(pic["EstateId"], pic["DetailId"])
        title = next((t for t in detail["Titles"] if t["Id"] == pic["TitleId"]), None)
        if title is None:
            raise NotFound("title %s of detail %s" % (pic["TitleId"], pic["DetailId"]))
        title["Image"] = pic.get("Pic")


def set_start_pics(body):
    """List<ApiStartPic>: Pic1..Pic4 become the estate's Img1..Img4 (empty ones are left alone)."""
    for pic in body:
        estate = find_estate(pic["EstateId"])
        for i in "1234":
            if pic.get("Pic" + i):
                estate["Img" + i] = pic["Pic" + i]


def set_verification_pic(body):
    """ApiVerificationPic: Pic1 becomes the detail's UserImage."""
    find_detail(body["EstateId"], body["DetailId"])["UserImage"] = body.get("Pic1")


def set_parvaneh_pics(body):
    """List<ApiParvanehPic>: each Pic is added to the LicenseImages of project ComplexId."""
    for pic in body:
        find_project(pic["ComplexId"]).setdefault("LicenseImages", []).append(pic.get("Pic"))


def set_log(body):
    STATE["logs"].append(body)


POSTS = {
    "/api/Estate/GetAnswers": set_answers,
    "/api/Estate/GetUnacceptablePics": set_title_pics,
    "/api/Estate/GetStartPics": set_start_pics,
    "/api/Estate/DspVerificationPic": set_verification_pic,
    "/api/Estate/GetParvanehPics": set_parvaneh_pics,
    "/api/Log/SetLog": set_log,
}


class Handler(BaseHTTPRequestHandler):
    protocol_version = "HTTP/1.1"

    def send(self, code, body, ctype="application/json; charset=utf-8"):
        if not isinstance(body, bytes):
            body = json.dumps(body, ensure_ascii=False).encode("utf-8")
        self.send_response(code)
        self.send_header("Content-Type", ctype)
        self.send_header("Content-Length", str(len(body)))
        self.end_headers()
        self.wfile.write(body)

    def do_GET(self):
        url = urlsplit(self.path)
        q = {k: v[0] for k, v in parse_qs(url.query).items()}
        with LOCK:
            if url.path == "/api/User/GetUser":
                user = find_user(q.get("regCode"))
                return self.send(200, user or {"Id": 0, "DspMemeberId": 0, "RegCode": q.get("regCode"), "Status": "noexist"})
            if url.path == "/api/Project/GetProjects":
                user = find_user(q.get("regCode"))
                if user is None or not user.get("Password") or user["Password"] != q.get("password"):
                    return self.send(401, "wrong code or password")
                if user.get("Status") != "active":
                    return self.send(403, user.get("Status"))
                return self.send(200, STATE["projects"].get(user["RegCode"], []))
        path = os.path.realpath(os.path.join(DATA, unquote(url.path).lstrip("/")))
        if not path.startswith(os.path.realpath(DATA) + os.sep) or not os.path.isfile(path):
            return self.send(404, "not found")
        with open(path, "rb") as f:
            self.send(200, f.read(), mimetypes.guess_type(path)[0] or "application/octet-stream")

    def do_POST(self):
        path = urlsplit(self.path).path
        try:
            body = json.loads(self.rfile.read(int(self.headers.get("Content-Length") or 0)) or b"null")
        except ValueError:
            return self.send(400, "bad json")
        with LOCK:
            if path == "/api/User/SetUser":
                user = find_user((body or {}).get("RegCode"))
                if user is None:
                    return self.send(404, "noexist")
                user.update({k: body.get(k) for k in ("Img1", "Lat", "Lng")}, Status="pending")
                return self.send(200, "ok")
            if path not in POSTS:
                return self.send(404, "not found")
            try:
                POSTS[path](body)
            except NotFound as e:
                return self.send(404, "not found: %s" % e)
            except (KeyError, TypeError, AttributeError, ValueError) as e:
                return self.send(400, "bad body: %r" % e)
        self.send(200, "ok")


if __name__ == "__main__":
    port = int(sys.argv[1]) if len(sys.argv) > 1 else 2626
    server = ThreadingHTTPServer(("127.0.0.1", port), Handler)
    print("supervision stand-in on http://127.0.0.1:%d/" % port, flush=True)
    server.serve_forever()
