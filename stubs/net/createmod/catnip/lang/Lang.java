// Stand-in for Catnip's Lang: starts a LangBuilder in a namespace.
package net.createmod.catnip.lang;

public class Lang {
    public static LangBuilder builder(String namespace) {
        return new LangBuilder(namespace);
    }
}
