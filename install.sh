#!/usr/bin/env bash
# Installs from Debian what the build, the tests and the start need: the Eclipse host's bundles
# and a virtual display. Java 17 and Maven come with the machine.
set -euo pipefail
packages="libeclipse-ui-ide-application-java libequinox-launcher-java libeclipse-core-variables-java
	libfelix-scr-java libequinox-event-java libbatik-java libcommons-jxpath-java
	libeclipse-ui-navigator-resources-java libeclipse-emf-ecore-change-java xvfb xauth"
if ! dpkg -s $packages > /dev/null 2>&1; then
	apt-get update
	DEBIAN_FRONTEND=noninteractive apt-get install -y $packages
fi
