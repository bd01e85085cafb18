package com.dalranor.gender.widget.dialogs.kplot

import com.google.gson.reflect.TypeToken
import com.dalranor.gender.data.entry.xz.DownloadInfoEntry

// Captures the generic type of a DownloadInfoEntry list
class DownloadInfoListType : TypeToken<List<DownloadInfoEntry>>()
