#!/bin/bash
# Run by Maven in generate-sources: unpacks the AARs that copy-dependencies put in target/aars, puts their
# classes in target/classes, rewrites their resources where Debian's aapt v1 can't read them, and makes
# R.java (app and libraries) and target/resources.ap_ with that aapt.
set -e
cd target
rm -rf aar && mkdir -p aar classes generated-sources/r
res=() pkgs=()
for a in aars/*.aar; do
  d=aar/$(basename "$a" .aar)
  unzip -qo "$a" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d classes; done
  if [ -d "$d/res" ]; then
    res+=(-S "$d/res")
    [ -s "$d/R.txt" ] && pkgs+=($(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | cut -d'"' -f2))
  fi
done
# Macros are inlined where they are used; fractions become items; android attrs lose their format.
perl -0ne 'print "$1\t$2\n" while /<macro name="([^"]+)">([^<]*)<\/macro>/g' aar/*/res/values/values.xml > aar/macros
find aar -path '*/res/*' -name '*.xml' | xargs perl -i -pe '
  BEGIN { open M, "aar/macros"; while (<M>) { chomp; ($k, $v) = split /\t/; $m{$k} = $v } }
  1 while s/\@macro\/(\w+)/$m{$1}/g;
  s/^\s*<macro name=.*<\/macro>\s*$//;
  s/<id name=/<item type="id" name=/g;
  s/(<attr name="android:[^"]+") format="[^"]*"/$1/g;
  s/<attr format="[^"]*" (name="android:[^"]+")/<attr $1/g;
  s/<dimen (name="[^"]+">[^<]*%<\/dimen>)/<item type="dimen" $1/g and s/<\/dimen>/<\/item>/;
  s/"\@id\//"\@+id\//g if $ARGV =~ m{/layout};
  s/<attr name="android:lStar"\/>/<attr format="float" name="android_lStar"\/>/;'
aapt package -f -m --auto-add-overlay --max-res-version 29 -I /usr/share/android-framework-res/framework-res.apk \
  -M ../src/main/AndroidManifest.xml -S ../src/main/res "${res[@]}" --extra-packages "$(IFS=:; echo "${pkgs[*]}")" \
  -J generated-sources/r -F resources.ap_
