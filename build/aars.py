#!/usr/bin/env python3
"""Unpacks the AARs and makes their resources readable by Debian's aapt (API 29) and lists them.

Usage: aars.py <aars dir>. Unpacks each <artifactId>.aar there into <artifactId>/. Rewrites, in each AAR's res/: `<id name="x"/>` in values to
`<item type="id" name="x"/>`; drops `format` on `<attr name="android:...">` inside a
declare-styleable; `"@id/` to `"@+id/` in layouts. Writes <aars dir>/packages.txt: one line
per AAR with res, `<res folder> <manifest package>`.
"""
import os, re, sys, zipfile

aars = sys.argv[1]
ID = re.compile(r'<id name="([^"]+)"\s*/>')
ATTR = re.compile(r'<attr (?:format="[^"]*" )?(name="android:[^"]+")(?: format="[^"]*")?')
rows = []
for aar in sorted(os.listdir(aars)):
    if aar.endswith(".aar"):
        target = os.path.join(aars, aar[:-4])
        if not os.path.isdir(target):
            zipfile.ZipFile(os.path.join(aars, aar)).extractall(target)
            if not os.path.exists(os.path.join(target, "classes.jar")):
                zipfile.ZipFile(os.path.join(target, "classes.jar"), "w").close()
for name in sorted(os.listdir(aars)):
    if name.endswith(".aar"):
        continue
    base = os.path.join(aars, name)
    res = os.path.join(base, "res")
    manifest = os.path.join(base, "AndroidManifest.xml")
    if not os.path.isdir(base) or not os.path.isdir(res) or not os.path.exists(manifest):
        continue
    package = re.search(r'package="([^"]+)"', open(manifest, encoding="utf-8").read()).group(1)
    for folder in os.listdir(res):
        for leaf in os.listdir(os.path.join(res, folder)):
            path = os.path.join(res, folder, leaf)
            if not leaf.endswith(".xml"):
                continue
            text = open(path, encoding="utf-8").read()
            new = text
            if folder.startswith("values"):
                new = ID.sub(r'<item type="id" name="\1"/>', new)
                new = ATTR.sub(r"<attr \1", new)
            elif folder.startswith("layout"):
                new = new.replace('"@id/', '"@+id/')
            if new != text:
                open(path, "w", encoding="utf-8").write(new)
    if os.listdir(res):
        rows.append(f"{res} {package}")
open(os.path.join(aars, "packages.txt"), "w").write("\n".join(rows) + "\n")
