package app.api;

import ke.d_2;

import og.z_2;

import rg.f_2;

/**
 * "/" targets the host root. The body is read as a plain String.
 */
public interface ServerStatusApi {
    @f_2("/")
    Object getServerStatus(d_2<? super z_2<String>> callback);
}
