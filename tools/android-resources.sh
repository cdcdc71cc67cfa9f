#!/usr/bin/env bash
# Desempaqueta las AAR (sus clases en target/classes; las de los tests en target/test-aar-classes,
# fuera de lo que recorre surefire) y genera R y el paquete de recursos que carga Robolectric
# con el aapt de Debian.
# Uso (desde Maven, en target/): android-resources.sh <basedir> <framework-res.apk>
set -e
basedir=$1
framework=$2
mkdir -p classes test-aar-classes generated-sources/r unpacked
res=""
for aar in aars/main/*.aar aars/test/*.aar; do
  out=unpacked/$(basename "$aar" .aar)
  [ -d "$out" ] || { mkdir -p "$out"; (cd "$out" && jar xf "../../$aar"); }
  case $aar in
    aars/main/*) dest=classes; [ -d "$out/res" ] && res="$res -S $out/res" ;;
    *) dest=test-aar-classes ;;
  esac
  for jar in "$out"/classes.jar "$out"/libs/*.jar; do
    [ -f "$jar" ] && (cd "$dest" && jar xf "../$jar")
  done
done
aapt package -f -m --auto-add-overlay \
  -M "$basedir/src/main/AndroidManifest.xml" -S "$basedir/src/main/res" $res \
  -I "$framework" \
  --extra-packages android.support.v7.appcompat:android.support.compat:android.support.v7.recyclerview \
  -J generated-sources/r -F resources.ap_
