#!/usr/bin/env bash
# Starts the app on Robolectric against the stub server and reads commands from standard input.
# Run after `mvn -B install -DskipTests` (or `mvn -B test`), from the project root.
set -euo pipefail
cd "$(dirname "$0")/.."
mvn -q -B -pl app dependency:build-classpath -Dmdep.outputFile="$PWD/app/target/classpath.txt" -Dmdep.includeScope=test
cp=$(cat app/target/classpath.txt)
exec java -Xmx4g -Drobolectric.usePreinstrumentedJars=false \
  -cp "app/target/test-classes:app/target/classes:stubs/server/target/classes:$cp:deps/target/aars/monitor/classes.jar" \
  org.junit.runner.JUnitCore com.cynonor.meganovel.PhoneDriver
