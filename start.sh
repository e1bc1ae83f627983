#!/usr/bin/env bash
# Builds the plug-in and starts the Eclipse workbench with it installed, on target/workspace.
# The host's bundles are assembled by the build into target/host/plugins (see pom.xml).
# Extra arguments go to the launcher.
set -euo pipefail
cd "$(dirname "$0")"
mvn -B -q package -DskipTests
host=$PWD/target/host
cp target/fr.ac6.ide.wise.core-*.jar "$host/"
bundles=""
for jar in "$host"/plugins/*.jar "$host"/fr.ac6.ide.wise.core-*.jar; do
	case "$(basename "$jar")" in
		org.eclipse.equinox.common_*|org.apache.felix.scr*|org.eclipse.equinox.event_*) level="@2:start" ;;
		org.eclipse.core.runtime_*) level="@start" ;;
		*) level="" ;;
	esac
	bundles="$bundles${bundles:+,}reference:file:$jar$level"
done
mkdir -p "$host/configuration"
cat > "$host/configuration/config.ini" <<INI
osgi.bundles=$bundles
osgi.bundles.defaultStartLevel=4
osgi.framework=file:/usr/lib/eclipse/plugins/org.eclipse.osgi_3.18.200.jar
eclipse.application=org.eclipse.ui.ide.workbench
osgi.clean=true
INI
export GDK_BACKEND=x11 NO_AT_BRIDGE=1
exec java -jar /usr/lib/eclipse/plugins/org.eclipse.equinox.launcher_1.6.400.jar -install "$host" \
	-configuration "$host/configuration" -data "$PWD/target/workspace" \
	-application org.eclipse.ui.ide.workbench -consoleLog -nosplash "$@"
