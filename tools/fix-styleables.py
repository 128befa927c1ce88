"""Drops what aapt 1 rejects in an AAR's values.xml: a format= on an android: attr inside a
declare-styleable, and an attr repeated in one styleable."""
import re, sys
path = sys.argv[1]
text = open(path, encoding="utf-8").read()

def fix(match):
    seen = set()
    def attr(m):
        name = re.search(r'name="([^"]+)"', m.group(0)).group(1)
        if name in seen:
            return ""
        seen.add(name)
        return re.sub(r'\s+format="[^"]*"', "", m.group(0)) if name.startswith("android:") else m.group(0)
    return re.sub(r'<attr\b[^>]*?/>', attr, match.group(0))

open(path, "w", encoding="utf-8").write(
    re.sub(r"<declare-styleable[^>]*>.*?</declare-styleable>", fix, text, flags=re.S))
