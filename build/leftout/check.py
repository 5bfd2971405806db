#!/usr/bin/env python3
"""Compiles MODULE/src/main/java plus the given extra files or folders (e.g. left-out files you are fixing)
with kotlinc and javac, like the Maven build, without moving anything. Prints the errors of the extra
files (or of all files with --all). Exit 0 when the whole set compiles. With --hilt, javac's second pass
(dagger-compiler over *_HiltComponents.java, Hilt_*.java and the module's hilt.secondPass files) runs too.
usage: python3 build/leftout/check.py app|legacy [--all] [--hilt] [path ...]     (paths relative to the repository's root)"""
import os, re, subprocess, sys, tempfile, shutil
M = sys.argv[1]; ROOT = os.path.dirname(os.path.dirname(os.path.dirname(os.path.abspath(__file__))))
WORK = os.path.join(ROOT, 'build', 'leftout', 'work'); os.chdir(ROOT)
args = [a for a in sys.argv[2:] if not a.startswith('--')]; show_all = '--all' in sys.argv
extra = []
for a in args:
    if os.path.isdir(a):
        extra += [os.path.join(r, f) for r, _, fs in os.walk(a) for f in fs if f.endswith(('.kt', '.java'))]
    elif os.path.exists(a): extra.append(a)

from common import kotlin_setup, app_base, hilt_first, dagger_javac
KC, PLUG, CP, OPTS, STUBS = kotlin_setup(M)
SRC = f'{M}/src/main/java'; GEN = f'{M}/target/generated-sources/r'
import fcntl, time
slot = None
while slot is None:   # at most 3 compiles at once on this machine (memory)
    for i in range(3):
        fh = open(os.path.join(WORK, f'slot{i}'), 'w')
        try:
            fcntl.flock(fh, fcntl.LOCK_EX | fcntl.LOCK_NB); slot = fh; break
        except OSError:
            fh.close()
    if slot is None: time.sleep(2)
tmp = tempfile.mkdtemp(prefix='check-')
cmd = ['java', os.environ.get('KXMX', '-Xmx6g'), '-Xss8m', '-cp', KC, 'org.jetbrains.kotlin.cli.jvm.K2JVMCompiler', '-d', tmp + '/k', '-cp', CP,
       '-jvm-target', '17', '-no-stdlib', '-no-reflect', '-Xjvm-default=all', '-nowarn', '-Xskip-prerelease-check',
       '-Xskip-metadata-version-check'] + OPTS + [f'-Xplugin={p}' for p in PLUG] + [SRC, GEN] + STUBS + extra
r = subprocess.run(cmd, capture_output=True, text=True)
log = r.stdout + r.stderr
def report(log, pat):
    lines = log.splitlines(); out = []
    for i, l in enumerate(lines):
        m = re.match(pat, l)
        if m:
            p = os.path.normpath(m.group(1))
            if show_all or p in set(os.path.normpath(e) for e in extra): out.append(l)
    return out
errs = report(log, r'^(?:e: file://)?(\S+?\.(?:kt|java)):\d+:\d+:? error')
if r.returncode != 0:
    print('\n'.join(errs) if errs or extra else log[-4000:])
    others = len([l for l in log.splitlines() if ': error:' in l]) - len(errs)
    print(f'kotlinc: {len(errs)} errors in your files, {others} elsewhere')
    shutil.rmtree(tmp, ignore_errors=True); sys.exit(1)
alljs = [os.path.join(r_, f) for d in (SRC, GEN) for r_, _, fs in os.walk(d) for f in fs if f.endswith('.java')] + [e for e in extra if e.endswith('.java')]
# Maven runs the dagger pass first once an Application extends its Hilt base (the Java of main it uses comes in
# through the source path), then the other Java files against its classes
first = [j for j in hilt_first(M, alljs) if j.startswith(SRC + '/')]
r = None
if first:
    open(tmp + '/fargs', 'w').write('\n'.join(first))
    r = subprocess.run(dagger_javac(M, tmp + '/k:' + CP, tmp + '/j', tmp + '/fs', SRC + ':' + GEN) + ['@' + tmp + '/fargs'], capture_output=True, text=True)
if r is None or r.returncode == 0:
    # the Hilt roots and the Applications' Hilt bases need the component that dagger writes: never in this pass
    js = [j for j in alljs if j not in first and not j.endswith('_HiltComponents.java') and not app_base(j)]
    open(tmp + '/args', 'w').write('\n'.join(js))
    r = subprocess.run(['javac', '-nowarn', '-proc:none', '-Xmaxerrs', '100000', '--release', '17', '-encoding', 'UTF-8', '-d', tmp + '/j', '-cp', tmp + '/j:' + tmp + '/k:' + CP, '@' + tmp + '/args'], capture_output=True, text=True)
log = r.stdout + r.stderr
errs = report(log, r'^(\S+?\.java):\d+: error') if r.returncode == 0 or not first or os.path.exists(tmp + '/args') else log.splitlines()[:200]
if r.returncode == 0 and '--hilt' in sys.argv and not first:
    pom = open(f'{M}/pom.xml').read() + open('pom.xml').read()
    second = [re.escape(p).replace(r'\*\*/', '').replace(r'\*', '[^/]*') for p in ['**/*_HiltComponents.java', '**/Hilt_*.java', re.search(r'<hilt.secondPass>([^<]+)<', pom).group(1)]]
    hs = [j for j in alljs if any(re.fullmatch(p, os.path.basename(j)) for p in second)]
    open(tmp + '/hargs', 'w').write('\n'.join(hs))
    r = subprocess.run(dagger_javac(M, tmp + '/j:' + tmp + '/k:' + CP, tmp + '/h', tmp + '/hs') + ['@' + tmp + '/hargs'], capture_output=True, text=True)
    log = r.stdout + r.stderr
    errs = log.splitlines()[:200] if r.returncode != 0 else []
shutil.rmtree(tmp, ignore_errors=True)
if r.returncode != 0:
    print('\n'.join(errs) if errs or extra else log[-4000:]); print(f'javac: {len(errs)} errors in your files'); sys.exit(1)
print('OK: compiles')
