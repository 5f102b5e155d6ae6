package com.jh.d;

/**
 * Listener of a splash adapter (com.jh.a.q), implemented by the library's caller.
 */
public interface g extends AdListener {
}
