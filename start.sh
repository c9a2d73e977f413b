#!/bin/bash
# The start: builds the app, then runs it under Robolectric with the news API stand-in on
# localhost:8086 (src/start/java/reino/sports/tigrinya/Start.java). Each line on standard input
# is a user's action: tab N, card N, click TEXT, back, offline, online.
set -e
cd "$(dirname "$0")"
mvn -q -B test-compile dependency:build-classpath -Dmdep.outputFile=target/cp.txt -Dmdep.includeScope=test < /dev/null
java -Drobolectric.usePreinstrumentedJars=false -cp "target/test-classes:target/classes:$(cat target/cp.txt)" \
  org.junit.runner.JUnitCore reino.sports.tigrinya.Start
