#!/usr/bin/env bash
# Starts the app under Robolectric: builds, then runs the launcher (which starts the stub server of stubs/server
# in its JVM and launches MainActivity; an optional argument is a deep-link URI such as vimap://auth?code=...).
set -euo pipefail
cd "$(dirname "$0")/.."
mvn -B -q -DskipTests test-compile
mvn -B -q exec:exec -Dlaunch.uri="${1:-}"
