package com.dalranor.gender.widget.dialogs.kplot

import aam.ecn.reflect.GenericTypeHolder
import com.dalranor.gender.data.entry.xz.DownloadInfoEntry

// Captures the generic type List<DownloadInfoEntry> at runtime.
class DownloadInfoListType : GenericTypeHolder<List<DownloadInfoEntry>>()
