package com.dalranor.gender.widget.dialogs.kplot

import app.common.json.TypeToken
import com.dalranor.gender.data.entry.xz.DownloadInfoEntry

// Captures the generic type of a DownloadInfoEntry list
class VarietyDownloadInfoListType : TypeToken<List<DownloadInfoEntry>>()
