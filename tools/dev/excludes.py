#!/usr/bin/env python3
"""Writes pom.xml's compiler <excludes>: the files of src/main/java and stubs/java that do not compile yet.

Run from the project's root after `mvn generate-sources` (it needs target/generated-sources/aapt and the AAR classes
in target/classes). Compiles everything with javac, drops each file that has an error, and repeats until the rest
compiles; excluding a file makes its users fail in the next round, so what is left is a closed set.
"""
import os, re, subprocess, sys, tempfile

ROOTS = ['src/main/java', 'stubs/java']
cp = subprocess.run(['mvn', '-q', '-B', 'dependency:build-classpath', '-Dmdep.outputFile=/dev/stdout'],
                    capture_output=True, text=True).stdout.strip()
cp = ':'.join(p for p in cp.split(':') if not p.endswith('.aar')) + ':target/classes'
files = {os.path.join(d, f) for r in ROOTS for d, _, fs in os.walk(r) for f in fs if f.endswith('.java')}
gen = [os.path.join(d, f) for d, _, fs in os.walk('target/generated-sources/aapt') for f in fs if f.endswith('.java')]
out = tempfile.mkdtemp()
bad = set()
while True:
    left = sorted(files - bad)
    with open(os.path.join(out, 'args'), 'w') as a:
        a.write('\n'.join(left + gen))
    r = subprocess.run(['javac', '-nowarn', '-proc:none', '-encoding', 'UTF-8', '-Xmaxerrs', '100000', '-d', out,
                        '-cp', cp, '@' + os.path.join(out, 'args')], capture_output=True, text=True)
    err = {os.path.normpath(m) for m in re.findall(r'^(\S+\.java):\d+: error', r.stderr, re.M)} & set(left)
    print(f'{len(left)} files, {len(err)} with errors', file=sys.stderr)
    if not err:
        break
    bad |= err
rel = sorted(os.path.relpath(f, next(r for r in ROOTS if f.startswith(r + '/'))) for f in bad)
pom = open('pom.xml', encoding='utf-8').read()
body = ''.join(f'            <exclude>{p}</exclude>\n' for p in rel)
pom = re.sub(r'(<excludes>\n).*?(\s*</excludes>)', lambda m: m.group(1) + body.rstrip('\n') + m.group(2), pom, flags=re.S)
open('pom.xml', 'w', encoding='utf-8').write(pom)
print(f'{len(files) - len(bad)} of {len(files)} files compile; {len(bad)} excluded', file=sys.stderr)
