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
