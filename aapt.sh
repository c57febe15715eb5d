#!/usr/bin/env bash
# Run by Maven in generate-sources: unpacks the aars that copy-dependencies left in target/aars-main and
# target/aars-test (test scope alone), puts their classes on the classpaths, and compiles the app's and
# the libraries' resources with Debian's aapt into target/app.ap_ and R classes under target/generated-sources/r.
set -eu
t=$PWD/target
rm -rf "$t/aar"
mkdir -p "$t/aar" "$t/classes" "$t/test-classes" "$t/generated-sources/r"
res=() packages=()
for a in "$t"/aars-main/*.aar "$t"/aars-test/*.aar; do
  name=$(basename "$a" .aar) classes=$t/classes
  [[ $a == */aars-test/* ]] && classes=$t/test-classes
  d=$t/aar/$name
  mkdir -p "$d"
  (cd "$d" && jar xf "$a")
  [[ -f $d/classes.jar ]] && (cd "$classes" && jar xf "$d/classes.jar")
  if [[ $classes == "$t/classes" && -n "$(ls -A "$d/res" 2>/dev/null)" ]]; then
    # aapt v1 reads no <id name="..."/> tags in values
    find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i 's/<id name=/<item type="id" name=/g' {} +
    res+=(-S "$d/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)")
  fi
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J "$t/generated-sources/r" \
  --extra-packages "$extra" -F "$t/app.ap_"
