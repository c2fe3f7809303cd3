#!/bin/sh
# Resources + AARs for a Maven build (run by exec-maven-plugin in generate-sources, after
# maven-dependency-plugin copied every <type>aar</type> dependency to target/aar).
#  - each AAR's classes.jar is extracted into target/classes (javac and surefire class path)
#  - each AAR that has res/ is linked with the app's res/ by aapt, which also writes that
#    library's R.java (--extra-packages) next to the app's own R.java
# usage: aapt-aar.sh <basedir> <target dir> <framework-res.apk> <R package>
set -e
base=$1; target=$2; framework=$3; package=$4
gen=$target/generated-sources/aapt; classes=$target/classes; aars=$target/aar
mkdir -p "$gen" "$classes"
extra=""; libres=""
for a in "$aars"/*.aar; do
  [ -e "$a" ] || continue
  d="$aars/$(basename "$a" .aar)"
  rm -rf "$d"; mkdir -p "$d"
  (cd "$d" && unzip -q -o "$a")
  [ -f "$d/classes.jar" ] && (cd "$classes" && unzip -q -o "$d/classes.jar" -x 'META-INF/*')
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    libres="$libres -S $d/res"
    extra="$extra:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)"
  fi
done
# shellcheck disable=SC2086
aapt package -f -m --auto-add-overlay ${extra:+--extra-packages ${extra#:}} \
  -J "$gen" -M "$base/AndroidManifest.xml" -S "$base/res" $libres \
  -I "$framework" --custom-package "$package" -F "$target/app.ap_"
