/*
 * Builds an in-memory Gradle project for a directory, applies the plugins in PLUGINS, then hands
 * the project to a script object and runs it, so the script's settings land on that project. main
 * takes the directory from the first argument or uses the current one, prints the resulting
 * settings, and exits 0. A RuntimeException from configuring or printing is reported by its
 * message on stderr, with exit code 1.
 */
import java.io.File;

import org.beryx.jlink.JlinkPlugin;
import org.gradle.api.Project;
import org.gradle.api.artifacts.Configuration;
import org.gradle.api.artifacts.Dependency;
import org.gradle.api.artifacts.repositories.ArtifactRepository;
import org.gradle.api.artifacts.repositories.UrlArtifactRepository;
import org.gradle.api.internal.project.ProjectInternal;
import org.gradle.api.plugins.JavaApplication;
import org.gradle.api.plugins.JavaPluginExtension;
import org.gradle.api.tasks.testing.Test;
import org.gradle.testfixtures.ProjectBuilder;

/** Does Gradle's part for the build script: the project, the plugins of its plugins {} block, init and run. */
public class GradleHost {
  /**
   * Applied in this order before the script runs, so the extensions the script configures already
   * exist.
   */
  static final String[] PLUGINS = {"application", "org.openjfx.javafxplugin", "org.beryx.jlink"};

  public static void main(String[] args) {
    try {
      print(configure(new File(args.length > 0 ? args[0] : ".")));
    } catch (RuntimeException failure) {
      // Only the message is printed, not the stack trace.
      System.err.println(failure.getMessage());
      System.exit(1);
    }
    System.exit(0);
  }

  static void print(Project project) {
    System.out.println("sourceCompatibility: " + project.getExtensions().getByType(JavaPluginExtension.class).getSourceCompatibility());
    for (ArtifactRepository repository : project.getRepositories()) {
      // Each repository is cast to UrlArtifactRepository; one without a URL throws
      // ClassCastException, which main reports.
      System.out.println("repository: " + repository.getName() + " " + ((UrlArtifactRepository) repository).getUrl());
    }
    for (Configuration configuration : project.getConfigurations()) {
      for (Dependency dependency : configuration.getDependencies()) {
        // Prints one line per declared dependency, e.g. "testImplementation:
        // org.junit.jupiter:junit-jupiter-api:5.6.0"; a dependency declared without a version
        // shows "null".
        System.out.println(configuration.getName() + ": " + dependency.getGroup() + ":" + dependency.getName() + ":" + dependency.getVersion());
      }
    }
    System.out.println("test framework: " + ((Test) project.getTasks().getByName("test")).getTestFramework().getClass().getSimpleName());
    // get() throws if the script set no main class.
    System.out.println("mainClassName: " + project.getExtensions().getByType(JavaApplication.class).getMainClass().get());
    JlinkPlugin.Extension jlink = project.getExtensions().getByType(JlinkPlugin.Extension.class);
    System.out.println("jlink options: " + jlink.getOptions());
    System.out.println("jlink launcher: " + jlink.getLauncher().getName());
  }

  static Project configure(File directory) {
    // Normalizing makes the project name the real folder name: "/work/app/." becomes "/work/app",
    // named "app", not ".".
    File projectDir = directory.getAbsoluteFile().toPath().normalize().toFile();
    Project project = ProjectBuilder.builder()
        .withProjectDir(projectDir)
        .withName(projectDir.getName())
        .withGradleUserHomeDir(new File(System.getProperty("user.home"), ".gradle"))
        .build();
    for (String plugin : PLUGINS) {
      project.getPluginManager().apply(plugin);
    }
    build_6ql3eheduy7s6laleelwmttuq script = new build_6ql3eheduy7s6laleelwmttuq();
    // init must come before run, so the script has the project and its services when it runs.
    script.init(project, ((ProjectInternal) project).getServices());
    script.run();
    return project;
  }
}
