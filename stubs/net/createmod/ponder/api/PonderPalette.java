// Stand-in for Ponder's PonderPalette: the colours of outlines.
package net.createmod.ponder.api;

public enum PonderPalette {
    RED, OUTPUT
}
