#!/usr/bin/env bash
# The start: builds the app, then runs it under Robolectric as a user does (com.yh.tt.Start in the tests),
# reading commands from standard input. Maven's own exec would eat the input, so java runs it here.
set -e
cd "$(dirname "$0")"
mvn -q -DskipTests test-compile dependency:build-classpath -Dmdep.outputFile=target/classpath.txt < /dev/null
cd app
exec java -Drobolectric.usePreinstrumentedJars=false -Xmx2g \
    -cp "target/test-classes:target/classes:$(cat target/classpath.txt)" com.yh.tt.Start
