// Stand-in for the Flutter embedding (BinaryMessenger: what platform channels talk through).
package io.flutter.plugin.common;

public interface BinaryMessenger {
}
