/*
 * Configures one project once for all tests, in a temporary directory holding a module-info.java
 * for module com.example.gui. Each test then checks one group of settings the script left on that
 * shared project. The last test configures a separate subdirectory without module-info and expects
 * configuration to fail.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.beryx.jlink.JlinkPlugin;
import org.gradle.api.JavaVersion;
import org.gradle.api.Project;
import org.gradle.api.artifacts.ArtifactRepositoryContainer;
import org.gradle.api.artifacts.repositories.MavenArtifactRepository;
import org.gradle.api.plugins.JavaApplication;
import org.gradle.api.plugins.JavaPluginExtension;
import org.gradle.api.tasks.testing.Test;
import org.gradle.api.tasks.testing.junitplatform.JUnitPlatformOptions;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.io.TempDir;

class GradleHostTest {
  @TempDir static Path projectDir;
  static Project project;

  @BeforeAll
  static void configure() throws IOException {
    Path sources = Files.createDirectories(projectDir.resolve("src/main/java"));
    // The module name here reappears as the prefix of the main class checked in
    // mainClassIsInTheProjectsModule; without this file, configure fails on 'moduleName'.
    Files.writeString(sources.resolve("module-info.java"), "module com.example.gui {\n}\n");
    project = GradleHost.configure(projectDir.toFile());
  }

  /**
   * Renders each dependency as "group:name:version" in a set, so order and duplicates don't matter
   * and a missing version reads "null".
   */
  static Set<String> dependencies(String configuration) {
    return project.getConfigurations().getByName(configuration).getDependencies().stream()
        .map(d -> d.getGroup() + ":" + d.getName() + ":" + d.getVersion())
        .collect(Collectors.toSet());
  }

  @org.junit.jupiter.api.Test
  void buildSettingsAreSourceLevel15AndMavenCentral() {
    assertEquals(JavaVersion.VERSION_15, project.getExtensions().getByType(JavaPluginExtension.class).getSourceCompatibility());
    assertEquals(1, project.getRepositories().size());
    MavenArtifactRepository repository = (MavenArtifactRepository) project.getRepositories().get(0);
    assertEquals(URI.create(ArtifactRepositoryContainer.MAVEN_CENTRAL_URL), repository.getUrl());
  }

  @org.junit.jupiter.api.Test
  void testsRunJUnitJupiterOnThePlatform() {
    assertEquals(Set.of("org.junit.jupiter:junit-jupiter-api:5.6.0"), dependencies("testImplementation"));
    // The engine is declared without a version, hence the literal "null".
    assertEquals(Set.of("org.junit.jupiter:junit-jupiter-engine:null"), dependencies("testRuntimeOnly"));
    // JUnitPlatformOptions as the test task's options shows the JUnit Platform was selected.
    assertTrue(((Test) project.getTasks().getByName("test")).getOptions() instanceof JUnitPlatformOptions);
  }

  @org.junit.jupiter.api.Test
  void javafxModulesAreImplementationDependencies() {
    // containsAll, so other implementation dependencies may also be present.
    assertTrue(dependencies("implementation").containsAll(
        Set.of("org.openjfx:javafx-controls:15.0.1", "org.openjfx:javafx-fxml:15.0.1")));
  }

  @org.junit.jupiter.api.Test
  void jlinkGetsTheOptionsAndTheGuiLauncher() {
    JlinkPlugin.Extension jlink = project.getExtensions().getByType(JlinkPlugin.Extension.class);
    // The list mixes strings and the Integer 2; equals compares element by element, so the string
    // "2" would not match.
    assertEquals(List.of("--strip-debug", "--compress", 2, "--no-header-files", "--no-man-pages"), jlink.getOptions());
    assertEquals("gui", jlink.getLauncher().getName());
  }

  @org.junit.jupiter.api.Test
  void mainClassIsInTheProjectsModule() {
    assertEquals("com.example.gui/org.mou.Main", project.getExtensions().getByType(JavaApplication.class).getMainClass().get());
  }

  @org.junit.jupiter.api.Test
  void projectWithoutModuleInfoFailsOnModuleName() throws IOException {
    // The subdirectory has no module-info.java and gets its own project, leaving the shared one
    // untouched.
    File plainDir = Files.createDirectory(projectDir.resolve("plain")).toFile();
    RuntimeException failure = assertThrows(RuntimeException.class, () -> GradleHost.configure(plainDir));
    // Only the message prefix is checked; the full message is passed along to show on failure.
    assertTrue(failure.getMessage().startsWith("Could not get unknown property 'moduleName'"), failure.getMessage());
  }
}
