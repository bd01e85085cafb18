/*
 * Pairs a content string with a url string. Both start as "", and each setter passes its value to
 * NullChecks.checkNotNullParameter before storing it.
 */
package com.dalranor.gender.data.entry.index;

import support.runtime.checks.NullChecks;

public final class IndexNetNoticeEntry {
    private String content = "";
    private String url = "";

    public final String getContent() {
        return this.content;
    }

    public final String getUrl() {
        return this.url;
    }

    public final void setContent(String content) {
        NullChecks.checkNotNullParameter(content, "<set-?>");
        this.content = content;
    }

    public final void setUrl(String url) {
        NullChecks.checkNotNullParameter(url, "<set-?>");
        this.url = url;
    }
}
