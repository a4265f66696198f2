#!/usr/bin/env python3
"""Stand-in for the more-apps API server (RetrofitClient's base URL), which can't be reached here.

Answers the form POST getGridBannderAddApi (fields token and app_Id) with
{"success": 1, "categoryData": [{grid_Id, Name, Image, AppUrl}, ...]}: the apps listed in
more_apps.json beside this file, less the calling app itself. A request without token or app_Id
gets {"success": 0}. Usage: python3 more_apps_server.py [port] (default 8081); point the app at it
with -Dmoreapps.base.url=http://127.0.0.1:PORT/api/ApiFile/
"""
import json
import os
import sys
from http.server import BaseHTTPRequestHandler, HTTPServer
from urllib.parse import parse_qs

DATA = os.path.join(os.path.dirname(os.path.abspath(__file__)), "more_apps.json")


class Handler(BaseHTTPRequestHandler):
    def do_POST(self):
        if not self.path.endswith("/getGridBannderAddApi"):
            self.send_error(404)
            return
        length = int(self.headers.get("Content-Length", 0))
        form = parse_qs(self.rfile.read(length).decode("utf-8"))
        token, app_id = form.get("token", [""])[0], form.get("app_Id", [""])[0]
        if not token or not app_id:
            body = {"success": 0}
        else:
            with open(DATA, encoding="utf-8") as f:
                apps = json.load(f)["apps"]
            body = {"success": 1, "categoryData": [
                {key: app[key] for key in ("grid_Id", "Name", "Image", "AppUrl")}
                for app in apps if app["app_Id"] != app_id]}
        data = json.dumps(body).encode("utf-8")
        self.send_response(200)
        self.send_header("Content-Type", "application/json")
        self.send_header("Content-Length", str(len(data)))
        self.end_headers()
        self.wfile.write(data)


if __name__ == "__main__":
    port = int(sys.argv[1]) if len(sys.argv) > 1 else 8081
    HTTPServer(("127.0.0.1", port), Handler).serve_forever()
