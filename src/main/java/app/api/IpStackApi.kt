package app.api;

import com.renreria.crecer.app.android.models.biometric.IPStackResponse;

import ke.d_2;

import og.z_2;

import rg.f_2;
import rg.t_2;

/**
 * The leading slash makes the path absolute, so any path in the base address is dropped.
 */
public interface IpStackApi {

    /**
     * The key is sent under the name "access_key".
     */
    @f_2("/check")
    Object checkIpAddress(
        @t_2("access_key") String accessToken,
        d_2<? super z_2<IPStackResponse>> callback
    );
}
