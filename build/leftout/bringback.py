#!/usr/bin/env python3
"""Brings left-out files back: compiles MODULE/src/main/java plus the given left-out files or folders,
drops the ones that fail (and those that use them), repeats, then `git mv`s the compiling rest into
src/main/java. Prints what came back and the first error of each file that stays out.
usage: python3 build/leftout/bringback.py app|legacy [--dry] path ...   (paths under MODULE/src/leftout/java)"""
import os, re, subprocess, sys
M = sys.argv[1]; ROOT = os.path.dirname(os.path.dirname(os.path.dirname(os.path.abspath(__file__))))
WORK = os.path.join(ROOT, 'build', 'leftout', 'work'); os.chdir(ROOT)
dry = '--dry' in sys.argv
paths = [a for a in sys.argv[2:] if not a.startswith('--')]
cand = set()
for a in paths:
    if os.path.isdir(a): cand |= {os.path.join(r, f) for r, _, fs in os.walk(a) for f in fs if f.endswith(('.kt', '.java'))}
    elif os.path.exists(a): cand.add(a)
cand = {os.path.normpath(c) for c in cand if '/src/leftout/java/' in c}
sys.argv = ['loop.py', M]
src = open(os.path.join(os.path.dirname(os.path.abspath(__file__)), 'loop.py')).read().split('rnd = 0')[0]
g = {'__file__': os.path.join(os.path.dirname(os.path.abspath(__file__)), 'loop.py')}; exec(src, g)
why = {}
while cand:
    # the Hilt root and its Hilt_*Application base compile only in javac's second pass
    hilt = ['--hilt'] if any(c.endswith('_HiltComponents.java') or g['app_base'](c) for c in cand) else []
    r = subprocess.run(['python3', os.path.join(os.path.dirname(os.path.abspath(__file__)), 'check.py'), M] + hilt + sorted(cand), capture_output=True, text=True)
    if r.returncode == 0: break
    bad = set()
    for m in re.finditer(r'^(\S+?\.(?:kt|java)):\d+(?::\d+)?:? error: (.*)$', r.stdout, re.M):
        p = os.path.normpath(m.group(1))
        if p in cand: bad.add(p); why.setdefault(p, m.group(2)[:150])
    if not bad:
        print('main itself does not compile now (someone broke it?):\n' + r.stdout[-3000:])
        for f in sorted(why): print(f'OUT {f}: {why[f]}')
        for f in sorted(cand): print(f'OUT {f}: a file of src/main/java fails with it')
        sys.exit(1)
    # files among the candidates that use the bad ones
    allfiles = g['files']() + sorted(cand)
    total = set(bad)
    while True:
        d = (g['dependents'](total, allfiles) - total) & cand
        if not d: break
        total |= d
    for f in total: why.setdefault(f, 'uses a file that stays out')
    cand -= total
    print(f'dropped {len(total)}, {len(cand)} left', flush=True)
for f in sorted(why): print(f'OUT {f}: {why[f]}')
for f in sorted(cand):
    dst = f.replace('/src/leftout/java/', '/src/main/java/')
    if dry: print('WOULD BRING', f); continue
    os.makedirs(os.path.dirname(dst), exist_ok=True)
    if subprocess.run(['git', 'mv', f, dst], capture_output=True).returncode != 0:
        os.replace(f, dst)   # a new file git does not track yet
    print('BACK', dst)
print(f'{len(cand)} files back')
