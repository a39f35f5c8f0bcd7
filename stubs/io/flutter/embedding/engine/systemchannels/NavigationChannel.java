// Stand-in for the Flutter embedding (NavigationChannel: routes pushed to the Dart side); nothing receives them here.
package io.flutter.embedding.engine.systemchannels;

public class NavigationChannel {
    public void pushRoute(String route) {
    }
}
