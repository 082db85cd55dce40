/*
 * Runs a Gradle project build script. run() sets sourceCompatibility to 15, then passes new
 * closure objects, each bound to this script, to repositories, dependencies, test, javafx and
 * finally jlink, and sets mainClassName in between. Each dynamic call goes through a shared
 * call-site table whose slots are indexed by the method or property names listed in
 * $createCallSiteArray_1.
 */
import groovy.lang.MetaClass;

import java.lang.ref.SoftReference;

import org.codehaus.groovy.reflection.ClassInfo;
import org.codehaus.groovy.runtime.ScriptBytecodeAdapter;
import org.codehaus.groovy.runtime.callsite.CallSite;
import org.codehaus.groovy.runtime.callsite.CallSiteArray;
import org.gradle.api.internal.project.ProjectScript;
import org.gradle.internal.UncheckedException;
import org.gradle.internal.classpath.Instrumented;
import org.gradle.internal.scripts.ScriptOrigin;

public class build_6ql3eheduy7s6laleelwmttuq extends ProjectScript implements ScriptOrigin {
  private static ClassInfo $staticClassInfo;
  public static transient boolean __$stMC;
  private static SoftReference $callSiteArray;

  public build_6ql3eheduy7s6laleelwmttuq() {
    super();
    $getCallSiteArray();
  }

  /**
   * The steps run in script order, so mainClassName reads moduleName only after the javafx block
   * has run.
   */
  public Object run() {
    try {
      CallSite[] sites = $getCallSiteArray();
      ScriptBytecodeAdapter.setGroovyObjectProperty(
          15, build_6ql3eheduy7s6laleelwmttuq.class, this, "sourceCompatibility");
      sites[0].callCurrent(this, new build_6ql3eheduy7s6laleelwmttuq$_run_closure1(this, this));
      sites[1].callCurrent(this, new build_6ql3eheduy7s6laleelwmttuq$_run_closure2(this, this));
      sites[2].callCurrent(this, new build_6ql3eheduy7s6laleelwmttuq$_run_closure3(this, this));
      sites[3].callCurrent(this, new build_6ql3eheduy7s6laleelwmttuq$_run_closure4(this, this));
      // The moduleName value is joined with a fixed suffix; a moduleName of "app" gives
      // "app/org.mou.Main".
      ScriptBytecodeAdapter.setGroovyObjectProperty(
          sites[5].callGroovyObjectGetProperty(this) + "/org.mou.Main",
          build_6ql3eheduy7s6laleelwmttuq.class,
          this,
          "mainClassName");
      return sites[4].callCurrent(this, new build_6ql3eheduy7s6laleelwmttuq$_run_closure5(this, this));
    } catch (Throwable t) {
      // Any failure, checked or not, leaves run() as an unchecked exception, since run() declares
      // no checked exceptions.
      throw UncheckedException.throwAsUncheckedException(t);
    }
  }

  public String getContentHash() {
    return "14fa72ea2f3d58ac52ffb7a829369d18";
  }

  public String getOriginalClassName() {
    return "_BuildScript_";
  }

  protected MetaClass $getStaticMetaClass() {
    if (getClass() != build_6ql3eheduy7s6laleelwmttuq.class) {
      return ScriptBytecodeAdapter.initMetaClass(this);
    }
    ClassInfo info = $staticClassInfo;
    if (info == null) {
      $staticClassInfo = info = ClassInfo.getClassInfo(getClass());
    }
    return info.getMetaClass();
  }

  /**
   * Each slot index here must match the sites[i] index used in run(): jlink is slot 4 and
   * moduleName is slot 5.
   */
  private static void $createCallSiteArray_1(String[] ss) {
    ss[0] = "repositories";
    ss[1] = "dependencies";
    ss[2] = "test";
    ss[3] = "javafx";
    ss[4] = "jlink";
    ss[5] = "moduleName";
  }

  private static CallSiteArray $createCallSiteArray() {
    String[] ss = new String[6];
    $createCallSiteArray_1(ss);
    return new CallSiteArray(build_6ql3eheduy7s6laleelwmttuq.class, ss);
  }

  private static CallSite[] $getCallSiteArray() {
    CallSiteArray array;
    // The soft reference can be cleared under memory pressure; the table is then rebuilt and
    // passed through Instrumented.groovyCallSites again before it is cached.
    if ($callSiteArray == null || (array = (CallSiteArray) $callSiteArray.get()) == null) {
      array = $instrumentedCallSiteArray();
      $callSiteArray = new SoftReference<>(array);
    }
    return array.array;
  }

  private static CallSiteArray $instrumentedCallSiteArray() {
    CallSiteArray array = $createCallSiteArray();
    Instrumented.groovyCallSites(array);
    return array;
  }
}
