#!/bin/sh
# Makes the backend stand-in's certificate and the JVM settings that point the app's hosts at it:
# target/standin/keystore.p12 (server key, SAN = every host), truststore.p12 (its certificate, no password)
# and hosts (for -Djdk.net.hosts.file). Hosts: every https://*.example the app names, plus the connectivity check.
set -e
cd "$(dirname "$0")/../.."
out=target/standin
hosts=$( (grep -ohE 'https://[a-z0-9.-]+\.example' -r src/main/java | sed 's|https://||'; echo ipgeo.example; echo www.google.com) | sort -u)
line=$(echo 127.0.0.1 $hosts)
if [ -f $out/keystore.p12 ] && [ -f $out/truststore.p12 ] && [ "$(cat $out/hosts 2>/dev/null)" = "$line" ]; then exit 0; fi
mkdir -p $out
rm -f $out/keystore.p12 $out/truststore.p12 $out/standin.crt
san=$(for h in $hosts; do printf 'dns:%s,' $h; done)
keytool -genkeypair -alias standin -keyalg RSA -keysize 2048 -validity 3650 -dname "CN=backend stand-in" \
  -ext "SAN=${san%,}" -keystore $out/keystore.p12 -storetype PKCS12 -storepass changeit -keypass changeit
keytool -exportcert -rfc -alias standin -keystore $out/keystore.p12 -storepass changeit -file $out/standin.crt
keytool -J-Dkeystore.pkcs12.certProtectionAlgorithm=NONE -J-Dkeystore.pkcs12.macAlgorithm=NONE -importcert -noprompt \
  -alias standin -file $out/standin.crt -keystore $out/truststore.p12 -storetype PKCS12 -storepass changeit
echo "$line" > $out/hosts
