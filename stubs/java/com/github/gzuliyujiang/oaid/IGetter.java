package com.github.gzuliyujiang.oaid;

/** Stand-in for the OAID library's IGetter, which no registry here serves. */
public interface IGetter {
    void onOAIDGetComplete(String result);

    void onOAIDGetError(Exception error);
}
