#!/usr/bin/env bash
# Links the app's and the AARs' resources with Debian's aapt, makes R for the app and for each library,
# and puts every AAR's classes into target/classes (javac and surefire both see them there).
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
X=$T/aars-x
GEN=$T/generated-sources/r
rm -rf "$X" "$GEN" "$T/assets" && mkdir -p "$X" "$GEN" "$T/classes" "$T/assets" "$T/rtxt"
cp -r src/main/assets/. "$T/assets/" 2>/dev/null || true
RES=(-S src/main/res)
for aar in "$T"/aars/*.aar; do
  d="$X/$(basename "$aar" .aar)"
  unzip -q -o "$aar" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] && unzip -q -o "$j" -d "$T/classes"
  done
  [ -d "$d/assets" ] && cp -r "$d/assets/." "$T/assets/"
  if [ -d "$d/res" ] && [ -n "$(ls "$d/res")" ]; then
    # aapt v1 does not read some aapt2-only syntax: rewrite it.
    find "$d/res" -name '*.xml' -path '*/values*' -exec sed -i -E \
      -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#<id name="([^"]*)">[^<]*</id>#<item type="id" name="\1"/>#g' \
      -e 's#(<attr name="android:[^"]*")[[:space:]]+format="[^"]*"#\1#g' \
      -e 's#<attr format="[^"]*"[[:space:]]+(name="android:[^"]*")#<attr \1#g' \
      -e 's#<dimen name="([^"]*)">([0-9.]+%)</dimen>#<item type="dimen" format="fraction" name="\1">\2</item>#g' {} +
    find "$d/res" -name '*.xml' -path '*/layout*' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
    RES+=(-S "$d/res")
  fi
done
aapt package -f -m --auto-add-overlay --no-version-vectors --max-res-version 29 \
  -M src/main/AndroidManifest.xml "${RES[@]}" -A "$T/assets" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$GEN" --output-text-symbols "$T/rtxt" -F "$T/resources.ap_"
# Each library's R, from its own R.txt, with the ids aapt gave the app.
python3 - "$T/rtxt/R.txt" "$X" "$GEN" <<'EOF'
import os, re, sys
app = {}
for line in open(sys.argv[1]):
    kind, typ, name, value = line.rstrip("\n").split(" ", 3)
    app[(typ, name)] = (kind, value)
for d in sorted(os.listdir(sys.argv[2])):
    rtxt = os.path.join(sys.argv[2], d, "R.txt")
    manifest = os.path.join(sys.argv[2], d, "AndroidManifest.xml")
    if not os.path.isfile(rtxt) or not os.path.getsize(rtxt) or not os.path.isfile(manifest):
        continue
    pkg = re.search(r'package="([^"]+)"', open(manifest).read()).group(1)
    if pkg == "com.elsatia.navigation":
        continue
    types = {}
    for line in open(rtxt):
        kind, typ, name = line.split(" ", 3)[:3]
        if (typ, name) in app:
            types.setdefault(typ, []).append((name,) + app[(typ, name)])
    out = os.path.join(sys.argv[3], *pkg.split("."))
    os.makedirs(out, exist_ok=True)
    with open(os.path.join(out, "R.java"), "w") as f:
        f.write("package %s;\n\npublic final class R {\n" % pkg)
        for typ, rows in types.items():
            f.write("  public static final class %s {\n" % typ)
            for name, kind, value in rows:
                f.write("    public static %s %s = %s;\n" % (kind, name, value))
            f.write("  }\n")
        f.write("}\n")
EOF
