/*
 * Stand-in for the jlink Gradle plugin (plugin id org.beryx.jlink), which Maven Central does not
 * serve. It registers the jlink extension with only what the build script calls: options and
 * launcher { name }. It adds no tasks and builds no image.
 */
package org.beryx.jlink;

import java.util.ArrayList;
import java.util.List;

import org.gradle.api.Action;
import org.gradle.api.Plugin;
import org.gradle.api.Project;

public class JlinkPlugin implements Plugin<Project> {
  public void apply(Project project) {
    project.getExtensions().create("jlink", Extension.class);
  }

  public static class Extension {
    private List<String> options = new ArrayList<>();
    private final Launcher launcher = new Launcher();

    public List<String> getOptions() {
      return options;
    }

    public void setOptions(List<String> options) {
      this.options = options;
    }

    public Launcher getLauncher() {
      return launcher;
    }

    public void launcher(Action<? super Launcher> action) {
      action.execute(launcher);
    }
  }

  public static class Launcher {
    private String name;

    public String getName() {
      return name;
    }

    public void setName(String name) {
      this.name = name;
    }
  }
}
