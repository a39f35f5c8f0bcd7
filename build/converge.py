#!/usr/bin/env python3
"""Recomputes build/not-built.txt of the checkout in the current folder: starts from every source file
(less build/stay-out.txt), compiles (Kotlin, then Java), leaves out each file that has an error, and repeats
until the build compiles. Usage: python3 build/converge.py [--keep]   (--keep: start from the current list;
--keep-kt: start from its Kotlin files only)"""
import os, re, subprocess, sys, time
root = subprocess.run(['git', 'rev-parse', '--show-toplevel'], capture_output=True, text=True).stdout.strip()
os.chdir(root)
nb = 'build/not-built.txt'
HEADER = ("# Files of src/main/java outside build/stay-out.txt that do not compile; build/prepare.py leaves them out of\n"
          "# target/built-src. build/converge.py recomputes the list with clean builds. Empty: every other file compiles.\n")
def load():
    return set(l.strip() for l in open(nb) if l.strip() and not l.startswith('#'))
def save(s):
    open(nb, 'w').write(HEADER + ''.join(x + '\n' for x in sorted(s)))
cur = load() if '--keep' in sys.argv else set(x for x in load() if x.endswith('.kt')) if '--keep-kt' in sys.argv else set()
save(cur)
it = 0
while True:
    it += 1
    t = time.time()
    r = subprocess.run(['mvn', '-q', '-o', 'clean', 'compile'], capture_output=True, text=True)
    out = r.stdout + r.stderr
    open('/tmp/converge-%s.log' % os.path.basename(root), 'w').write(out)
    if r.returncode == 0:
        print('compiles; %d files left out' % len(cur), flush=True)
        break
    bad = set(re.findall(r'file://' + re.escape(root) + r'/target/built-src/(\S+?\.kt):\d+', out))
    if not bad:
        bad = set(re.findall(re.escape(root) + r'/target/built-src/(\S+?\.java):\[\d+', out))
    stub_bad = [b for b in bad if not os.path.exists(os.path.join('src/main/java', b))]
    if stub_bad:
        print('errors in stubs/ (fix them first):', stub_bad[:20]); sys.exit(1)
    new = bad - cur
    if not new:
        print('no file to leave out; see /tmp/converge-%s.log' % os.path.basename(root)); print(out[-3000:]); sys.exit(1)
    cur |= new
    save(cur)
    print(it, 'left out', len(new), 'more, now', len(cur), '%.0fs' % (time.time() - t), flush=True)
