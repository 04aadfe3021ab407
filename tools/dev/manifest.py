#!/usr/bin/env python3
"""Rewrites the <activity> list of src/main/AndroidManifest.xml: every Activity class of src/main/java and stubs/java.

Run from the project's root. Activities are the classes that extend, directly or through other classes of the tree,
an Android Activity class; the launcher (SplashAct) and WXEntryActivity keep their own entries.
"""
import os, re

BASES = {'Activity', 'AppCompatActivity', 'FragmentActivity'}
KEEP = ('.moudle.launch.SplashAct', '.wxapi.WXEntryActivity')
ext = {}
for root in ('src/main/java', 'stubs/java'):
    for d, _, fs in os.walk(root):
        for f in fs:
            if f.endswith('.java'):
                src = open(os.path.join(d, f), encoding='utf-8').read()
                pkg = re.search(r'^package\s+([\w.]+);', src, re.M).group(1)
                m = re.search(r'^public\s+(?:abstract\s+)?class\s+(\w+)(?:<[^{]*?>)?\s+extends\s+([\w.]+)', src, re.M)
                if m and m.group(1) == f[:-5]:
                    ext[pkg + '.' + m.group(1)] = (m.group(2).split('.')[-1], 'abstract' in m.group(0).split('class')[0])
names = {fq.rsplit('.', 1)[1]: fq for fq in ext}

def is_activity(fq, seen=()):
    base = ext[fq][0]
    return base in BASES or (base in names and names[base] not in seen and is_activity(names[base], seen + (fq,)))

acts = sorted(fq for fq in ext if not ext[fq][1] and is_activity(fq))
rel = [('.' + a[len('com.fenveno.homestay.'):]) if a.startswith('com.fenveno.homestay.') else a for a in acts]
lines = ''.join(f'        <activity android:name="{a}" />\n' for a in rel if a not in KEEP)
p = 'src/main/AndroidManifest.xml'
m = open(p, encoding='utf-8').read()
m = re.sub(r'(<!-- activities -->\n).*?(\s*<!-- /activities -->)', lambda x: x.group(1) + lines.rstrip('\n') + x.group(2), m, flags=re.S)
open(p, 'w', encoding='utf-8').write(m)
print(len(rel), 'activities')
