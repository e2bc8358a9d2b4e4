#!/usr/bin/env python3
"""Grows build/excludes.txt until the app module compiles: runs the compile, reads the Kotlin
and javac errors, and leaves out each file under src/main/java that has one (stubs/ never).
The deps module must have run once (mvn -pl deps process-resources).
Usage, from the project root: python3 build/prune.py [excludes file] [build dir]"""
import os, re, subprocess, sys

excludes = sys.argv[1] if len(sys.argv) > 1 else "build/excludes.txt"
builddir = sys.argv[2] if len(sys.argv) > 2 else "target"
src = os.path.abspath(f"app/{builddir}/src")
main = os.path.abspath("src/main/java")
KT = re.compile(r"^e: (?:file://)?(\S+?\.(?:kt|java)):")
JAVA = re.compile(r"^\[ERROR\] (\S+?\.(?:java|kt)):\[")
SUPER = re.compile(r"^\s+(?:class|interface|object) ([\w.]+), unresolved supertypes")
while True:
    run = subprocess.run(["mvn", "-o", "-q", "-B", "-pl", "app", "compile", f"-Dexcludes.file={os.path.abspath(excludes)}", f"-DbuildDir={builddir}"],
                         capture_output=True, text=True)
    if run.returncode == 0:
        print("compiles"); break
    bad = set()
    for line in run.stdout.splitlines():
        m = KT.match(line) or JAVA.match(line)
        if m and m.group(1).startswith(src):
            bad.add(os.path.relpath(m.group(1), src))
        s = SUPER.match(line)
        if s:
            bad.add(s.group(1).replace(".", "/") + ".java")
    bad = {b for b in bad if os.path.exists(os.path.join(main, b))}
    if not bad:
        print(run.stdout[-4000:]); sys.exit(1)
    have = set(open(excludes).read().split())
    print(f"leaving out {len(bad - have)} more")
    with open(excludes, "a") as out:
        out.writelines(b + "\n" for b in sorted(bad - have))
