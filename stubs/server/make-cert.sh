#!/bin/sh
# Regenerates the stub server's TLS files in this folder (run from anywhere; needs the JDK's keytool).
#   server.jks      key store of the HTTPS stub server (private key + self-signed certificate)
#   truststore.jks  trust store holding only that certificate (-Djavax.net.ssl.trustStore=...)
#   server.pem      the same certificate in PEM form, for curl --cacert
# Valid 2020-01-01 to 2040-12-31 (a fixed start date, so a machine clock that runs behind still accepts it).
# Both stores use the password "changeit". The certificate names the three hosts the app calls,
# which stubs/server/hosts maps to 127.0.0.1.
set -e
cd "$(dirname "$0")"
rm -f server.jks truststore.jks server.pem
keytool -genkeypair -alias stubserver -keyalg RSA -keysize 2048 -startdate 2020/01/01 -validity 7670 \
  -dname "CN=service.geo-platform.example, OU=Local stub server, O=stubs" \
  -ext "SAN=DNS:service.geo-platform.example,DNS:auth.geo-platform.example,DNS:api.tormerel.vn" \
  -ext "EKU=serverAuth" -ext "KU=digitalSignature,keyEncipherment" \
  -storetype JKS -keystore server.jks -storepass changeit -keypass changeit
keytool -exportcert -rfc -alias stubserver -keystore server.jks -storepass changeit -file server.pem
keytool -importcert -noprompt -alias stubserver -file server.pem \
  -storetype JKS -keystore truststore.jks -storepass changeit
