// Stand-in for com.facebook.share.Sharer (facebook-share): Sharer.Result, the post a share made.
package com.facebook.share;

public interface Sharer {
    final class Result {
        private final String postId;

        public Result(String postId) {
            this.postId = postId;
        }

        public String getPostId() {
            return postId;
        }
    }
}
