// Stand-in for the ad SDK's floating widget listener (com.xyz.newad.hudong.widgets.floating.n, an obfuscated name).
// The stand-in's FloatingMagnetView calls: a() on press, b() on a tap, c() while dragged, d() on release after a
// drag, e() once moved to the nearest side, f() when removed from the window.
package com.xyz.newad.hudong.widgets.floating;

public interface n {
    void a();

    void b();

    void c();

    void d();

    void e();

    void f();
}
