"""The compiler set-up that check.py and loop.py share: kotlinc, its plugins and flags, the module's class path."""
import os, re, subprocess

ROOT = os.path.dirname(os.path.dirname(os.path.dirname(os.path.abspath(__file__))))
WORK = os.path.join(ROOT, 'build', 'leftout', 'work')


def resolve(group, artifact, version, name):
    """The artifact with its dependencies, resolved once through Maven."""
    cache = os.path.join(WORK, name + '-cp.txt')
    if not os.path.exists(cache):
        os.makedirs(WORK, exist_ok=True)
        pom = os.path.join(WORK, name + '-pom.xml')
        open(pom, 'w').write(f'<project xmlns="http://maven.apache.org/POM/4.0.0"><modelVersion>4.0.0</modelVersion><groupId>x</groupId><artifactId>{name}</artifactId><version>1</version><dependencies><dependency><groupId>{group}</groupId><artifactId>{artifact}</artifactId><version>{version}</version></dependency></dependencies></project>')
        subprocess.run(['mvn', '-q', '-B', '-f', pom, 'dependency:build-classpath', '-Dmdep.outputFile=' + cache], check=True)
    return open(cache).read().strip()


def kotlin_setup(M):
    """(kotlinc class path, compiler plugins, module class path, the build's opt-ins, Kotlin stand-in folders)."""
    kc = resolve('org.jetbrains.kotlin', 'kotlin-compiler-embeddable', '2.2.21', 'kotlinc')
    r2 = os.path.expanduser('~/.m2/repository/org/jetbrains/kotlin')
    plug = [f'{r2}/kotlin-compose-compiler-plugin-embeddable/2.2.21/kotlin-compose-compiler-plugin-embeddable-2.2.21.jar', f'{r2}/kotlin-parcelize-compiler/2.2.21/kotlin-parcelize-compiler-2.2.21.jar']
    cp = open(f'{M}/target/compile-classpath.txt').read().strip()
    opts = re.findall(r'<arg>(-opt-in=[^<]+|-Xnullability-annotations=[^<]+)</arg>', open('pom.xml').read())
    stubs = [os.path.normpath(f'{M}/' + d.replace('${project.basedir}/', '')) for d in re.findall(r'<kotlin.stubSources>([^<]+)<', open(f'{M}/pom.xml').read())]
    return kc, plug, cp, opts, stubs



def app_base(f):
    """A Hilt_X.java that names the component dagger-compiler writes (DaggerX_HiltComponents_SingletonC): the Hilt base
    of an Application. Like the Hilt roots (*_HiltComponents.java), it compiles only in javac's dagger pass."""
    return re.fullmatch(r'Hilt_\w+\.java', os.path.basename(f)) is not None and re.search(r'\bDagger\w+_HiltComponents_SingletonC\b', open(f, errors='replace').read()) is not None


def hilt_first(M, files):
    """The Java files of javac's dagger pass (Hilt roots, Hilt_* bases, the module's hilt.secondPass files) when that
    pass must run FIRST: an Application extends its Hilt base, so the other Java files, which use the Application,
    need the classes of that pass (the module's pom then runs its java-compile after it). Else []."""
    ext = False
    for f in files:
        if os.path.basename(f).startswith('Hilt_') and app_base(f):
            x = os.path.basename(f)[5:-5]
            for suffix in ('.kt', '.java'):
                p = os.path.join(os.path.dirname(f), x + suffix)
                if os.path.exists(p) and re.search(r'(:|\bextends)\s*Hilt_' + x + r'\b', open(p).read()): ext = True
    if not ext: return []
    pom = open(f'{M}/pom.xml').read() + open('pom.xml').read()
    pats = [re.escape(p).replace(r'\*\*/', '').replace(r'\*', '[^/]*') for p in ['**/*_HiltComponents.java', '**/Hilt_*.java', re.search(r'<hilt.secondPass>([^<]+)<', pom).group(1)]]
    return [f for f in files if any(re.fullmatch(p, os.path.basename(f)) for p in pats)]


def dagger_javac(M, cp, out, gen, srcpath=None):
    """javac with dagger-compiler (the module's dagger.version) as the only processor, like Maven's hilt-compile."""
    pom = open(f'{M}/pom.xml').read() + open('pom.xml').read()
    dagger = re.search(r'<dagger.version>([^<]+)<', pom).group(1)
    os.makedirs(gen, exist_ok=True)
    return ['javac', '-nowarn', '-Xmaxerrs', '100000', '--release', '17', '-encoding', 'UTF-8', '-d', out, '-s', gen] + (['-sourcepath', srcpath] if srcpath else []) + [
            '-processorpath', resolve('com.google.dagger', 'dagger-compiler', dagger, 'dagger' + dagger), '-processor', 'dagger.internal.codegen.ComponentProcessor', '-cp', cp]
