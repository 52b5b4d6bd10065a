// Stand-in for com.bumptech.glide.Glide under its shrunk name: e/f are with(), b(context).j.c is the retriever's get(); n/o load and y into hand on to the real request.
package com.bumptech.glide;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

public final class b_2 {
    // The request-manager retriever of the Glide for b(context).
    public final Retriever j;

    private b_2(Context context) {
        this.j = new Retriever(Glide.get(context));
    }

    public static b_2 b(Context context) {
        return new b_2(context);
    }

    public static Requests e(Fragment fragment) {
        return new Requests(Glide.with(fragment));
    }

    public static Requests f(FragmentActivity activity) {
        return new Requests(Glide.with(activity));
    }

    public static final class Retriever {
        public final Glide glide;

        Retriever(Glide glide) {
            this.glide = glide;
        }

        public Requests c(FragmentActivity activity) {
            return new Requests(glide.getRequestManagerRetriever().get(activity));
        }
    }

    // A RequestManager: n loads a Uri, o a resource id.
    public static final class Requests {
        public final RequestManager manager;

        Requests(RequestManager manager) {
            this.manager = manager;
        }

        public Request n(Uri uri) {
            return new Request(manager.load(uri));
        }

        public Request o(Integer resourceId) {
            return new Request(manager.load(resourceId));
        }
    }

    // A RequestBuilder: y is into(ImageView).
    public static final class Request {
        public final RequestBuilder<?> builder;

        Request(RequestBuilder<?> builder) {
            this.builder = builder;
        }

        public void y(ImageView view) {
            builder.into(view);
        }
    }
}
