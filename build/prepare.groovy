// Run by gmavenplus at generate-sources (pom.xml):
// 1. copies src/main/java to target/src, less the files on build/left-out.txt (and empties target/classes);
// 2. unpacks each AAR dependency to target/aar/ and puts its classes.jar and libs/*.jar
//    on the class path in place of the .aar, which Maven can't put there.
import java.nio.file.*
import java.util.zip.ZipFile
import org.apache.maven.artifact.DefaultArtifact
import org.apache.maven.artifact.handler.DefaultArtifactHandler

def base = project.basedir.toPath()
def target = Paths.get(project.build.directory)

def leftOut = base.resolve('build/left-out.txt').toFile().readLines()*.trim().findAll { it && !it.startsWith('#') } as Set
def srcRoot = base.resolve('src/main/java')
def out = target.resolve('src')
if (Files.exists(out)) out.toFile().deleteDir()
// No class of an earlier build may stand in for a source that is gone.
if (Files.exists(target.resolve('classes'))) target.resolve('classes').toFile().deleteDir()
Files.walk(srcRoot).filter { Files.isRegularFile(it) }.forEach { p ->
    if (!leftOut.contains(base.relativize(p).toString())) {
        def dest = out.resolve(srcRoot.relativize(p).toString())
        Files.createDirectories(dest.parent)
        Files.copy(p, dest)
    }
}

def handler = new DefaultArtifactHandler('jar')
handler.addedToClasspath = true
def aarRoot = target.resolve('aar')
def aarDir = { a -> aarRoot.resolve("${a.groupId}_${a.artifactId}_${a.version}") }
def artifacts = new LinkedHashSet()
project.artifacts.each { a ->
    if (a.type != 'aar') { artifacts << a; return }
    def dir = aarDir(a)
    if (!Files.exists(dir.resolve('.unpacked'))) {
        new ZipFile(a.file).withCloseable { zip ->
            zip.entries().each { e ->
                if (e.directory) return
                def dest = dir.resolve(e.name)
                Files.createDirectories(dest.parent)
                zip.getInputStream(e).withCloseable { Files.copy(it, dest, StandardCopyOption.REPLACE_EXISTING) }
            }
        }
        Files.createDirectories(dir)
        Files.createFile(dir.resolve('.unpacked'))
    }
    def jars = [dir.resolve('classes.jar')]
    if (Files.isDirectory(dir.resolve('libs'))) jars += Files.list(dir.resolve('libs')).toList().sort(false).findAll { it.toString().endsWith('.jar') }
    jars.findAll { Files.exists(it) }.eachWithIndex { jar, i ->
        def jarArtifact = new DefaultArtifact(a.groupId, a.artifactId, a.versionRange, a.scope, 'jar', i == 0 ? null : "lib$i", handler)
        jarArtifact.file = jar.toFile()
        artifacts << jarArtifact
    }
}

// 3. Links src/main/res with the AARs' res (Debian's aapt, against framework-res.apk) into
//    target/r/resources.ap_ for Robolectric, and compiles an R class for each package the sources
//    take R from (imported, or used unqualified in its own package) and for each library package.
//    Translations and configurations past API 29 (the framework aapt knows) are left out.
//    Done again only when the resources or the packages change.
def srcPackages = new TreeSet()
[out, base.resolve('stubs')].findAll { Files.isDirectory(it) }.each { root ->
    Files.walk(root).filter { it.toString() ==~ /.*\.(kt|java)/ }.forEach { f ->
        def text = f.toFile().text
        text.eachMatch(/(?m)^import\s+([\w.]+)\.R(?:\.\w+)?(?:\s+as\s+\w+)?\s*;?\s*$/) { srcPackages << it[1] }
        def pkg = (text =~ /(?m)^package\s+([\w.]+)/)
        if (pkg.find() && text =~ /(?<![\w.])R\.(string|id|layout|drawable|color|dimen|style|attr|styleable|font|raw|menu|navigation|plurals|array|anim|bool|integer|mipmap|xml|animator|fraction)\b/ && !(text =~ /(?m)^import\s+[\w.]+\.R\s*;?\s*$/))
            srcPackages << pkg.group(1)
    }
}
srcPackages.remove('android')
// The R classes of the app's packages hold the resources that the sources name (all of them, in or out).
def referenced = new TreeSet()
[srcRoot, base.resolve('stubs'), base.resolve('src/test/java')].findAll { Files.isDirectory(it) }.each { root ->
    Files.walk(root).filter { it.toString() ==~ /.*\.(kt|java)/ }.forEach { f ->
        def text = f.toFile().text
        text.eachMatch(/R\.(\w+)\.(\w+)/) { all, type, name -> referenced << "$type/$name" }
        // An R imported under another name (import x.R as Strings): Strings.type.name.
        text.eachMatch(/(?m)^import\s+[\w.]+\.R\s+as\s+(\w+)/) { all, alias ->
            text.eachMatch(/\b${alias}\.(\w+)\.(\w+)/) { a, type, name -> referenced << "$type/$name" }
        }
        // One type of an R imported under another name (import x.R.string as Strings): Strings.name.
        text.eachMatch(/(?m)^import\s+[\w.]+\.R\.(\w+)\s+as\s+(\w+)/) { all, type, alias ->
            text.eachMatch(/\b${alias}\.(\w+)/) { a, name -> referenced << "$type/$name" }
        }
    }
}
def styleables = referenced.findAll { it.startsWith('styleable/') }.collect { it.substring(10) + '_' }
def appPackage = 'works.temper.temperAndroid'
def manifest = base.resolve('src/main/AndroidManifest.xml')
def appRes = base.resolve('src/main/res')
def libs = project.artifacts.findAll { it.type == 'aar' }.collect(aarDir)
    .findAll { Files.isDirectory(it.resolve('res')) || Files.exists(it.resolve('R.txt')) }
def keepDir = { String name ->
    def q = name.split('-').drop(1)
    !q.any { it ==~ /[a-z]{2,3}|b\+.*|r[A-Z]{2}|watch|television/ || (it ==~ /v\d+/ && (it.substring(1) as int) >= 30) }
}
// aapt1 reads what aapt2 writes in the libraries' res, less its newer forms: <macro> (inlined), <id>
// tags, "@id/" references to ids declared later, percent dimens, a format given again for an
// android: attribute, and android: attributes newer than the framework's.
def framework = '/usr/share/android-framework-res/framework-res.apk'
def frameworkAttrs = null
def newerAttrs = [:].withDefault { [] as Set }
def forAapt1 = { String text, Map macros, boolean values ->
    if (frameworkAttrs == null) frameworkAttrs = (['aapt', 'dump', 'resources', framework].execute().text =~ /android:attr\/(\w+):/).collect { it[1] } as Set
    macros.each { name, value -> text = text.replace("@macro/$name", value) }
    text = text.replaceAll(/\s+android:(\w+)="[^"]*"/) { all, name -> values || frameworkAttrs.contains(name) ? all : '' }
    if (!values) return text.replace('"@id/', '"@+id/')
    text = text.replaceAll(/(?s)<declare-styleable name="(\w+)".*?<\/declare-styleable>/) { String block, String styleable ->
        block.replaceAll(/<attr( format="[^"]*")? name="android:(\w+)"\s*\/>/) { all, f, a ->
            if (frameworkAttrs.contains(a)) return all
            newerAttrs[styleable] << a
            ''
        }
    }
    text = text.replaceAll(/(?s)<item name="android:(\w+)">.*?<\/item>/) { all, a -> frameworkAttrs.contains(a) ? all : '' }
    text = text.replaceAll(/(?s)<macro name="[^"]+">.*?<\/macro>\s*/, '')
    text = text.replaceAll(/<id name="([^"]+)"\s*\/>/, '<item type="id" name="$1"/>')
    text = text.replaceAll(/<id name="([^"]+)">([^<]*)<\/id>/, '<item type="id" name="$1">$2</item>')
    text = text.replaceAll(/<dimen name="([^"]+)">([\d.]+%)<\/dimen>/, '<item type="dimen" format="fraction" name="$1">$2</item>')
    text.replaceAll(/<attr format="[^"]*" name="(android:[^"]+)"/, '<attr name="$1"')
}
def resDirs = ([appRes] + libs.collect { it.resolve('res') }).findAll { Files.isDirectory(it) }
def stamp = new StringBuilder(base.resolve('build/prepare.groovy').toFile().text).append(srcPackages.join(',')).append(referenced.join(',')).append(manifest.toFile().text)
resDirs.each { r -> Files.walk(r).filter { Files.isRegularFile(it) }.sorted().forEach { stamp << it << Files.size(it) << Files.getLastModifiedTime(it).toMillis() } }
def rRoot = target.resolve('r')
def rClasses = rRoot.resolve('classes')
def hash = java.security.MessageDigest.getInstance('SHA-1').digest(stamp.toString().bytes).encodeHex().toString()
if (!Files.exists(rRoot.resolve(hash))) {
    if (Files.exists(rRoot)) rRoot.toFile().deleteDir()
    def aaptArgs = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors', '-M', manifest.toString(),
                    '-I', framework, '-J', rRoot.resolve('aapt').toString(),
                    '-F', rRoot.resolve('resources.ap_').toString(), '--output-text-symbols', rRoot.toString()]
    resDirs.eachWithIndex { r, i ->
        def copy = rRoot.resolve("res/$i")
        def files = Files.walk(r).filter { Files.isRegularFile(it) && keepDir(it.parent.fileName.toString()) }.toList()
        def macros = [:]
        files.findAll { it.parent.fileName.toString().startsWith('values') }.each { f ->
            f.toFile().text.eachMatch(/(?s)<macro name="([^"]+)">(.*?)<\/macro>/) { all, name, value -> macros[name] = value.trim() }
        }
        files.each { f ->
            def dest = copy.resolve(r.relativize(f).toString())
            Files.createDirectories(dest.parent)
            if (f.toString().endsWith('.xml') && r != appRes) dest.toFile().text = forAapt1(f.toFile().text, macros, f.parent.fileName.toString().startsWith('values'))
            else Files.copy(f, dest)
        }
        if (Files.isDirectory(copy)) aaptArgs += ['-S', copy.toString()]
    }
    Files.createDirectories(rRoot.resolve('aapt'))
    def proc = aaptArgs.execute()
    def err = new StringBuffer()
    proc.consumeProcessErrorStream(err)
    proc.inputStream.text
    if (proc.waitFor() != 0) throw new RuntimeException("aapt failed:\n$err")
    def symbols = rRoot.resolve('R.txt').toFile().readLines().collect { it.split(' ', 4) }
    // The libraries' code reads the styleable indexes of the newer android: attributes aapt left out:
    // put them back with the ids that the runtime's android.R gives them.
    def androidAll = project.artifacts.find { it.artifactId == 'android-all' }.file
    def androidAttr = new URLClassLoader([androidAll.toURI().toURL()] as URL[], (ClassLoader) null).loadClass('android.R$attr')
    newerAttrs.each { styleable, attrs ->
        def array = symbols.find { it[1] == 'styleable' && it[2] == styleable }
        if (!array) return
        def ids = (array[3] =~ /0x[0-9a-f]+/).collect { Long.decode(it) }
        def children = symbols.findAll { it[1] == 'styleable' && it[0] == 'int' && it[2].startsWith(styleable + '_') }
        def childIds = children.collectEntries { [(it[2]): ids[it[3] as int]] }
        attrs.each { a -> childIds["${styleable}_android_$a"] = androidAttr.getField(a).getInt(null) as long }
        def sorted = (ids + attrs.collect { androidAttr.getField(it).getInt(null) as long }).unique().sort()
        array[3] = '{ ' + sorted.collect { String.format('0x%08x', it) }.join(', ') + ' }'
        symbols.removeAll(children)
        childIds.each { name, id -> symbols << ['int', 'styleable', name, sorted.indexOf(id) as String] as String[] }
    }
    def javaFiles = []
    def writeR = { String pkg, Closure keep ->
        def f = rRoot.resolve("java/${pkg.replace('.', '/')}/R.java")
        def text = new StringBuilder("package $pkg;\n\npublic final class R {\n")
        symbols.findAll(keep).groupBy { it[1] }.each { type, list ->
            text << "    public static final class $type {\n"
            list.each { text << "        public static final ${it[0]} ${it[2]} = ${it[3]};\n" }
            text << "    }\n"
        }
        Files.createDirectories(f.parent)
        f.toFile().text = text << "}\n"
        javaFiles << f.toFile()
    }
    (srcPackages + appPackage).each { pkg ->
        writeR(pkg) { referenced.contains("${it[1]}/${it[2]}") || (it[1] == 'styleable' && styleables.any { s -> it[2].startsWith(s) }) }
    }
    libs.each { lib ->
        def pkg = (lib.resolve('AndroidManifest.xml').toFile().text =~ /package="([^"]+)"/)
        if (!pkg.find() || !Files.exists(lib.resolve('R.txt')) || javaFiles.any { it.path.endsWith("/${pkg.group(1).replace('.', '/')}/R.java") }) return
        def names = lib.resolve('R.txt').toFile().readLines().collect { it.split(' ')[2] } as Set
        if (names) writeR(pkg.group(1)) { names.contains(it[2]) }
    }
    Files.createDirectories(rClasses)
    def javac = javax.tools.ToolProvider.systemJavaCompiler
    def fm = javac.getStandardFileManager(null, null, null)
    if (!javac.getTask(null, fm, null, ['-d', rClasses.toString(), '-nowarn', '-encoding', 'UTF-8'], null, fm.getJavaFileObjectsFromFiles(javaFiles)).call())
        throw new RuntimeException('javac failed on the R classes')
    def cfg = rClasses.resolve('com/android/tools/test_config.properties')
    Files.createDirectories(cfg.parent)
    cfg.toFile().text = "android_merged_manifest=${manifest}\nandroid_resource_apk=${rRoot.resolve('resources.ap_')}\nandroid_custom_package=${appPackage}\n"
    Files.createFile(rRoot.resolve(hash))
}
def rArtifact = new DefaultArtifact('works.temper', 'r-classes', project.version, 'compile', 'jar', null, handler)
rArtifact.file = rClasses.toFile()
artifacts << rArtifact
project.resolvedArtifacts = artifacts
project.addCompileSourceRoot(base.resolve('stubs').toString())
