#!/usr/bin/env bash
# Starts the app in its host: builds it, then runs LauncherRun (the backend stand-in in-process, the launcher
# under Robolectric) and prints what each screen shows.
set -euo pipefail
cd "$(dirname "$0")/.."
mvn -B -q -ntp test-compile dependency:build-classpath -Dmdep.outputFile=target/cp.txt -Dmdep.includeScope=test
S=target/standin
java -Drobolectric.usePreinstrumentedJars=false --add-opens=java.base/java.io=ALL-UNNAMED -Djdk.net.hosts.file=$S/hosts -Dstandin.keystore=$S/keystore.p12 \
  -Djavax.net.ssl.trustStore=$S/truststore.p12 -Djavax.net.ssl.trustStorePassword=changeit \
  -cp "target/test-classes:target/classes:$(cat target/cp.txt)" org.junit.runner.JUnitCore com.elsatia.navigation.LauncherRun
