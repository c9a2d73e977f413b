#!/bin/bash
# The start: builds the app, starts the news API stand-in (stubs/newsapi) on localhost:8086, then
# runs the app under Robolectric (src/start/java/reino/sports/tigrinya/Start.java). Each line on
# standard input is a user's action: tab N, card N, click TEXT, back.
set -e
cd "$(dirname "$0")"
mvn -q -B test-compile dependency:build-classpath -Dmdep.outputFile=target/cp.txt -Dmdep.includeScope=test
java -cp target/classes newsapi.NewsApi 8086 stubs/newsapi &
trap "kill $!" EXIT
sleep 1
java -Drobolectric.usePreinstrumentedJars=false -cp "target/test-classes:target/classes:$(cat target/cp.txt)" \
  org.junit.runner.JUnitCore reino.sports.tigrinya.Start
