// Run by gmavenplus at generate-sources (pom.xml):
// 1. copies src/main/java to target/src, less the files on build/left-out.txt;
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
def artifacts = new LinkedHashSet()
project.artifacts.each { a ->
    if (a.type != 'aar') { artifacts << a; return }
    def dir = aarRoot.resolve("${a.groupId}_${a.artifactId}")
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
project.resolvedArtifacts = artifacts
