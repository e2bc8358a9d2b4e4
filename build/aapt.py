#!/usr/bin/env python3
"""Links the app's resources with the AARs' through Debian's aapt.

Usage: aapt.py <aars dir> <src/main> <framework-res.apk> <build dir> <sources dir>
Writes R.java for the app's package and for each library package (same ids) into the sources
dir, the resource apk <build dir>/resources.ap_, and the Robolectric config
<build dir>/test-classes/com/android/tools/test_config.properties that names them.
"""
import os, re, subprocess, sys

aars, main, framework, build, sources = sys.argv[1:6]
manifest = os.path.join(main, "AndroidManifest.xml")
package = re.search(r'package="([^"]+)"', open(manifest, encoding="utf-8").read()).group(1)
libs = [line.split() for line in open(os.path.join(aars, "packages.txt")) if line.strip()]
apk = os.path.join(build, "resources.ap_")
cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "-J", sources, "-M", manifest,
       "-I", framework, "-F", apk, "-S", os.path.join(main, "res")]
for res, _ in libs:
    cmd += ["-S", res]
# the app's own library packages read the same resources under their own R
extra = sorted({p for _, p in libs if p != package} | {"com.lib.ads", "com.lib.recharge", "reader.xo"})
if extra:
    cmd += ["--extra-packages", ":".join(extra)]
assets = os.path.join(main, "assets")
if os.path.isdir(assets):
    cmd += ["-A", assets]
subprocess.run(cmd, check=True)

config = os.path.join(build, "test-classes", "com", "android", "tools")
os.makedirs(config, exist_ok=True)
with open(os.path.join(config, "test_config.properties"), "w") as out:
    out.write(f"android_merged_manifest={manifest}\n"
              f"android_resource_apk={apk}\n"
              f"android_custom_package={package}\n")
