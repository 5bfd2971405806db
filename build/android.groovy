// Android steps of the Maven build (run by gmavenplus at generate-sources in each app module):
// unpacks every AAR dependency and points its artifact at the classes jar, links the resources
// with aapt2 into target/resources.ap_ and R classes, and writes Robolectric's test_config.properties.
import org.apache.maven.artifact.handler.DefaultArtifactHandler
import java.util.zip.ZipEntry
import java.util.zip.ZipFile
import java.util.zip.ZipOutputStream

def target = new File(project.build.directory)
def basedir = project.basedir
def props = project.properties
def aarRoot = new File(target, 'aar')
def handler = new DefaultArtifactHandler('aar')
handler.extension = 'aar'
handler.language = 'java'
handler.addedToClasspath = true

def unzip(File zip, File dir) {
    new ZipFile(zip).withCloseable { zf ->
        zf.entries().each { ZipEntry e ->
            def out = new File(dir, e.name)
            if (e.directory) { out.mkdirs() } else { out.parentFile.mkdirs(); out.withOutputStream { it << zf.getInputStream(e) } }
        }
    }
}

// Joins classes.jar and libs/*.jar of one AAR into one jar.
def mergeJars(List<File> jars, File out) {
    def seen = [] as Set
    new ZipOutputStream(new FileOutputStream(out)).withCloseable { zos ->
        jars.each { jar ->
            new ZipFile(jar).withCloseable { zf ->
                zf.entries().each { ZipEntry e ->
                    if (!e.directory && seen.add(e.name)) { zos.putNextEntry(new ZipEntry(e.name)); zos << zf.getInputStream(e); zos.closeEntry() }
                }
            }
        }
    }
}

def libraries = []   // [package, res dir, R.txt]
project.artifacts.findAll { it.type == 'aar' }.sort { it.id }.each { a ->
    def dir = new File(aarRoot, "${a.groupId}_${a.artifactId}_${a.version}")
    if (!new File(dir, 'AndroidManifest.xml').exists()) unzip(a.file, dir)
    def classes = new File(dir, 'classes.jar')
    def libs = (new File(dir, 'libs').listFiles() ?: []).findAll { it.name.endsWith('.jar') }
    def jar = classes
    if (libs) {
        jar = new File(dir, 'merged.jar')
        if (!jar.exists()) mergeJars(([classes] + libs).findAll { it.exists() }, jar)
    }
    if (!jar.exists()) { jar = new File(dir, 'empty.jar'); if (!jar.exists()) new ZipOutputStream(new FileOutputStream(jar)).close() }
    a.file = jar
    a.artifactHandler = handler
    def pkg = (new File(dir, 'AndroidManifest.xml').text =~ /package="([^"]+)"/).with { it.find() ? it.group(1) : null }
    libraries << [pkg: pkg, res: new File(dir, 'res'), rtxt: new File(dir, 'R.txt'), name: dir.name]
}

// aapt2 from the registry is an x86-64 binary; elsewhere it runs under qemu-user.
def aapt2Jar = new File(session.localRepository.basedir, "com/android/tools/build/aapt2/${props['aapt2.version']}/aapt2-${props['aapt2.version']}-linux.jar")
def toolDir = new File(target, 'aapt2')
def aapt2 = new File(toolDir, 'aapt2')
if (!aapt2.exists()) { unzip(aapt2Jar, toolDir); aapt2.setExecutable(true) }
def arch = System.getProperty('os.arch')
def prefix = (arch == 'amd64' || arch == 'x86_64') ? [] : ['qemu-x86_64', '-L', new File(basedir, '../build/x86_64-root').canonicalPath]
def run = { List args ->
    def cmd = prefix + [aapt2.path] + args*.toString()
    def p = cmd.execute(null, basedir)
    def out = new StringBuilder(), err = new StringBuilder()
    p.waitForProcessOutput(out, err)
    if (p.exitValue() != 0) throw new RuntimeException("aapt2 failed: ${cmd.take(6).join(' ')} ...\n${out}\n${err}")
}

def androidJar = project.artifacts.find { it.artifactId == 'android-all' }.file
def flatDir = new File(target, 'aapt2-flat'); flatDir.mkdirs()
def overlays = []
libraries.each { lib ->
    if (lib.res.isDirectory() && lib.res.list().length > 0) {
        def flat = new File(flatDir, lib.name + '.zip')
        if (!flat.exists()) run(['compile', '--dir', lib.res, '-o', flat])
        overlays << flat
    }
}
def appRes = new File(basedir, 'src/main/res')
def appFlat = new File(flatDir, 'app.zip')
appFlat.delete()
if (appRes.isDirectory()) { run(['compile', '--dir', appRes, '-o', appFlat]); overlays << appFlat }

def rDir = new File(target, 'generated-sources/r'); rDir.deleteDir(); rDir.mkdirs()
def apk = new File(target, 'resources.ap_')
def symbols = new File(target, 'R.txt')
def manifest = new File(basedir, 'src/main/AndroidManifest.xml')
def link = ['link', '-I', androidJar, '--manifest', manifest, '-o', apk, '--java', rDir, '--output-text-symbols', symbols, '--auto-add-overlay', '--no-version-vectors']
def extra = props['android.extraPackages']?.trim()
if (extra) link += ['--extra-packages', extra.split(/[\s,]+/).join(':')]
def stable = new File(target, 'stable-ids.txt')
stable.text = ''
(props['android.givenR'] ?: '').split(/[\s,]+/).findAll { it }.each { path ->
    def type = null
    new File(basedir, path).eachLine { line ->
        def c = line =~ /class (\w+) \{/
        if (c.find() && !line.contains('class R ')) type = c.group(1)
        def f = line =~ /public static int (\w+) = (\d+);/
        if (f.find() && type != 'styleable') stable << "${props['android.package']}:${type}/${f.group(1)} = 0x${Integer.toHexString(f.group(2) as int)}\n"
    }
}
if (stable.length() > 0) link += ['--stable-ids', stable]
def assets = new File(basedir, 'src/main/assets')
if (assets.isDirectory()) link += ['-A', assets]
overlays.each { link += ['-R', it] }
run(link)
// The given R.java files stay as they are.
(props['android.givenR'] ?: '').split(/[\s,]+/).findAll { it }.each { path ->
    new File(rDir, path.replaceFirst(/^src\/main\/java\//, '')).delete()
}

// Library R classes hold just their own symbols (R.txt), with the ids the app was linked with.
def ids = [:]
symbols.eachLine { line ->
    def p = line.split(' ', 4)
    if (p.length == 4) ids["${p[1]}/${p[2]}"] = p[3]
}
def written = [props['android.package']] + (extra ? extra.split(/[\s,]+/) as List : [])
libraries.findAll { it.pkg && it.rtxt.exists() && it.rtxt.length() > 0 && !(it.pkg in written) }.each { lib ->
    written << lib.pkg
    def byType = [:].withDefault { [] }
    lib.rtxt.eachLine { line ->
        def p = line.split(' ', 4)
        if (p.length == 4) byType[p[1]] << [p[0], p[2], ids["${p[1]}/${p[2]}"] ?: p[3]]
    }
    def sb = new StringBuilder("package ${lib.pkg};\n\npublic final class R {\n")
    byType.each { type, rows ->
        sb << "  public static final class ${type} {\n"
        rows.each { r -> sb << "    public static ${r[0] == 'int[]' ? 'int[]' : 'int'} ${r[1]} = ${r[2]};\n" }
        sb << "  }\n"
    }
    sb << "}\n"
    def out = new File(rDir, lib.pkg.replace('.', '/') + '/R.java')
    out.parentFile.mkdirs(); out.text = sb.toString()
}
project.addCompileSourceRoot(rDir.path)

// Robolectric reads this from the test class path.
def cfg = new File(target, 'test-config/com/android/tools/test_config.properties')
cfg.parentFile.mkdirs()
cfg.text = "android_merged_manifest=${manifest.path}\nandroid_resource_apk=${apk.path}\nandroid_custom_package=${props['android.package']}\n"

// The class path as the compilers see it, for tools that run outside Maven.
new File(target, 'compile-classpath.txt').text = project.artifacts.findAll {
    it.artifactHandler.addedToClasspath && it.scope in ['compile', 'provided', 'system']
}*.file*.path.join(File.pathSeparator)
new File(target, 'test-classpath.txt').text = project.artifacts.findAll {
    it.artifactHandler.addedToClasspath
}*.file*.path.join(File.pathSeparator)
