#!/usr/bin/env python3
"""Stand-in for the app store's details page, which UpdateCheckTask reads its version from.

GET /store/apps/details?id=PACKAGE answers an HTML page whose version cell (the fourth
div.hAyfc, its second span, then div > span) holds the version that store_page.json beside this
file gives for PACKAGE; an unknown package gets 404. Usage: python3 store_page_server.py [port]
(default 8082); point the app at it with
-Dstorepage.url.prefix=http://127.0.0.1:PORT/store/apps/details?id=
"""
import html
import json
import os
import sys
from http.server import BaseHTTPRequestHandler, HTTPServer
from urllib.parse import parse_qs, urlparse

DATA = os.path.join(os.path.dirname(os.path.abspath(__file__)), "store_page.json")


class Handler(BaseHTTPRequestHandler):
    def do_GET(self):
        url = urlparse(self.path)
        with open(DATA, encoding="utf-8") as f:
            versions = json.load(f)
        package = parse_qs(url.query).get("id", [""])[0]
        if url.path != "/store/apps/details" or package not in versions:
            self.send_error(404)
            return
        cells = "".join(
            '<div class="hAyfc"><span>%s</span><span><div><span>%s</span></div></span></div>'
            % (html.escape(label), html.escape(value))
            for label, value in versions[package].items())
        data = ("<html><body>%s</body></html>" % cells).encode("utf-8")
        self.send_response(200)
        self.send_header("Content-Type", "text/html; charset=utf-8")
        self.send_header("Content-Length", str(len(data)))
        self.end_headers()
        self.wfile.write(data)


if __name__ == "__main__":
    port = int(sys.argv[1]) if len(sys.argv) > 1 else 8082
    HTTPServer(("127.0.0.1", port), Handler).serve_forever()
