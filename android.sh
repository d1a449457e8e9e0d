#!/bin/bash
# What Android's Gradle plugin would do, for Maven: puts the AARs' classes on the class path, compiles the
# app's and the libraries' resources with Debian's aapt into target/app.ap_ and the libraries' R classes.
set -e
cd target
rm -rf aar gen && mkdir -p aar gen classes
res=() packages=()
for f in dependency/*.aar; do
  d=aar/$(basename "$f" .aar)
  unzip -qo "$f" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d classes; done
  [ -s "$d/R.txt" ] && packages+=($(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | cut -d'"' -f2))
  if [ -d "$d/res" ]; then
    rm -rf "$d"/res/*-v3[1-9]* "$d"/res/*-v[4-9][0-9]*
    find "$d/res" -name '*.xml' -exec sed -i -e 's/<id name=/<item type="id" name=/g' \
      -e 's/<attr name="android:lStar"\/>/<attr name="android_lStar" format="float"\/>/g' {} +
    res+=(-S "$d/res")
  fi
done
packages=($(printf '%s\n' "${packages[@]}" | sort -u))
sed 's/android:dataExtractionRules="[^"]*"//' ../src/main/AndroidManifest.xml > AndroidManifest.xml
extra=$(IFS=:; echo "${packages[*]:1}")
aapt package -f -m --auto-add-overlay -M AndroidManifest.xml -S ../src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -F app.ap_ -J gen \
  --custom-package "${packages[0]}" --extra-packages "$extra"
javac -nowarn -d classes $(find gen -name R.java)
