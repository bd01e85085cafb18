/*
 * Gson TypeToken subclass that captures the DownloadKPlotAddSuccessEntry type for deserialization.
 */
package com.dalranor.gender.combineui.kplot.viewmodel

import com.google.gson.reflect.TypeToken
import com.dalranor.gender.data.entry.kplot.DownloadKPlotAddSuccessEntry

class DetailAddSuccessHelper :
    TypeToken<DownloadKPlotAddSuccessEntry>()
