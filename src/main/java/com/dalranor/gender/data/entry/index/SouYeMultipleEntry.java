/*
 * Holds one module record: a list of BlockListEntry items plus ids, a name and several int flags,
 * each with a plain getter and setter. Unlike the sibling entries, the class is not final, its
 * setters run no null check, and module_name and block_list start as null.
 */
package com.dalranor.gender.data.entry.index;

import com.dalranor.gender.data.entry.videodetail.BlockListEntry;

import java.io.Serializable;
import java.util.List;

public class SouYeMultipleEntry implements Serializable {
    /**
     * Stays null until setBlock_list runs, and the getter returns the stored list itself, so
     * callers see any later changes made to it.
     */
    private List<BlockListEntry> block_list;
    private int is_change;
    /**
     * The is_ fields are plain ints with no range check: any value, not only 0 or 1, is kept as
     * given.
     */
    private int is_more;
    private int is_title;
    private int jump_channel_id;
    private int module_id;
    private String module_name;
    private int type;

    public List<BlockListEntry> getBlock_list() {
        return block_list;
    }

    public int getIs_change() {
        return is_change;
    }

    public int getIs_more() {
        return is_more;
    }

    public int getIs_title() {
        return is_title;
    }

    public int getJump_channel_id() {
        return jump_channel_id;
    }

    public int getModule_id() {
        return module_id;
    }

    public String getModule_name() {
        return module_name;
    }

    public int getType() {
        return type;
    }

    public void setBlock_list(List<BlockListEntry> block_list) {
        this.block_list = block_list;
    }

    public void setIs_change(int is_change) {
        this.is_change = is_change;
    }

    public void setIs_more(int is_more) {
        this.is_more = is_more;
    }

    public void setIs_title(int is_title) {
        this.is_title = is_title;
    }

    public void setJump_channel_id(int jump_channel_id) {
        this.jump_channel_id = jump_channel_id;
    }

    public void setModule_id(int module_id) {
        this.module_id = module_id;
    }

    public void setModule_name(String module_name) {
        this.module_name = module_name;
    }

    public void setType(int type) {
        this.type = type;
    }

}
