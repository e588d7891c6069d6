#!/usr/bin/env python3
"""Swaps two resource type ids of the app package (0x7f) in a linked resource package and its R.java files.

Debian's aapt (v1) insists that type 0x01 is attr, but the app code holds anim ids of the form 0x7f01xxxx (its
resources were linked by aapt2, where anim is 0x01 and attr 0x04). build/aapt.sh therefore links with the anim
ids pinned under type 0x04 and then calls this script, which exchanges the two type ids everywhere a resource id
is stored: the type chunks and type-name order of resources.arsc, every reference/attribute value and style key
in it, the attribute maps and typed values of the compiled XML files, and the constants of the R.java files.

Usage: swap_restypes.py <resources.ap_> <generated R source dir>
"""
import os, re, struct, sys, zipfile

A, B = 1, 4                            # attr and anim
REF_TYPES = {0x01, 0x02, 0x07, 0x08}   # reference, attribute, dynamic reference, dynamic attribute


def swap_id(v):
    if v >> 24 != 0x7f:
        return v
    t = (v >> 16) & 0xff
    if t == A:
        return (v & 0xff00ffff) | (B << 16)
    if t == B:
        return (v & 0xff00ffff) | (A << 16)
    return v


def swap_type(t):
    return B if t == A else A if t == B else t


def fix_u32(buf, off):
    v = struct.unpack_from('<I', buf, off)[0]
    struct.pack_into('<I', buf, off, swap_id(v))


def fix_value(buf, off):
    # Res_value: u16 size, u8 res0, u8 dataType, u32 data
    if buf[off + 3] in REF_TYPES:
        fix_u32(buf, off + 4)


def fix_arsc(buf):
    _, hsize, size = struct.unpack_from('<HHI', buf, 0)
    pos = hsize
    while pos < size:
        ctype, chsize, csize = struct.unpack_from('<HHI', buf, pos)
        if ctype == 0x0200:
            fix_package(buf, pos)
        pos += csize


def fix_package(buf, start):
    _, hsize, size = struct.unpack_from('<HHI', buf, start)
    pkg_id = struct.unpack_from('<I', buf, start + 8)[0]
    if pkg_id != 0x7f:
        return
    type_strings = struct.unpack_from('<I', buf, start + 8 + 4 + 256)[0]
    # type names: entry i names type i+1, so swapping two string offsets swaps the names
    sp = start + type_strings
    sp_hsize = struct.unpack_from('<H', buf, sp + 2)[0]
    count = struct.unpack_from('<I', buf, sp + 8)[0]
    if max(A, B) <= count:
        oa, ob = sp + sp_hsize + 4 * (A - 1), sp + sp_hsize + 4 * (B - 1)
        va, vb = struct.unpack_from('<I', buf, oa)[0], struct.unpack_from('<I', buf, ob)[0]
        struct.pack_into('<I', buf, oa, vb)
        struct.pack_into('<I', buf, ob, va)
    pos = start + hsize
    end = start + size
    while pos < end:
        ctype, chsize, csize = struct.unpack_from('<HHI', buf, pos)
        if ctype == 0x0202:          # type spec
            buf[pos + 8] = swap_type(buf[pos + 8])
        elif ctype == 0x0201:        # type
            fix_type(buf, pos)
        pos += csize


def fix_type(buf, pos):
    _, hsize, csize = struct.unpack_from('<HHI', buf, pos)
    buf[pos + 8] = swap_type(buf[pos + 8])
    flags = buf[pos + 9]
    entry_count, entries_start = struct.unpack_from('<II', buf, pos + 12)
    if flags & 0x03:
        raise SystemExit('sparse or 16-bit offset type chunks are not handled')
    for i in range(entry_count):
        off = struct.unpack_from('<I', buf, pos + hsize + 4 * i)[0]
        if off == 0xffffffff:
            continue
        e = pos + entries_start + off
        esize, eflags = struct.unpack_from('<HH', buf, e)
        if eflags & 0x0001:          # complex: map entry
            fix_u32(buf, e + 8)      # parent
            count = struct.unpack_from('<I', buf, e + 12)[0]
            m = e + esize
            for _ in range(count):
                fix_u32(buf, m)      # attribute (key) id
                fix_value(buf, m + 4)
                m += 12
        else:
            fix_value(buf, e + esize)


def fix_xml(buf):
    _, hsize, size = struct.unpack_from('<HHI', buf, 0)
    pos = hsize
    while pos < size:
        ctype, chsize, csize = struct.unpack_from('<HHI', buf, pos)
        if ctype == 0x0180:          # resource map
            for o in range(pos + chsize, pos + csize, 4):
                fix_u32(buf, o)
        elif ctype == 0x0102:        # start element
            ext = pos + chsize
            attr_start, attr_size, attr_count = struct.unpack_from('<HHH', buf, ext + 8)
            for i in range(attr_count):
                fix_value(buf, ext + attr_start + i * attr_size + 12)
        elif ctype == 0x0104:        # CDATA
            fix_value(buf, pos + chsize + 4)
        pos += csize


def fix_package_file(path):
    tmp = path + '.swap'
    with zipfile.ZipFile(path) as zin, zipfile.ZipFile(tmp, 'w') as zout:
        for info in zin.infolist():
            data = bytearray(zin.read(info))
            if info.filename == 'resources.arsc':
                fix_arsc(data)
            elif info.filename.endswith('.xml') and len(data) >= 8 and struct.unpack_from('<H', data, 0)[0] == 0x0003:
                fix_xml(data)
            zout.writestr(info, bytes(data))
    os.replace(tmp, path)


def fix_r_sources(root):
    pat = re.compile(r'0x7f(0[0-9a-f])([0-9a-f]{4})')
    def rep(m):
        t = int(m.group(1), 16)
        return '0x7f%02x%s' % (swap_type(t), m.group(2))
    for d, _, fs in os.walk(root):
        for f in fs:
            if f == 'R.java':
                p = os.path.join(d, f)
                s = open(p).read()
                open(p, 'w').write(pat.sub(rep, s))


if __name__ == '__main__':
    fix_package_file(sys.argv[1])
    fix_r_sources(sys.argv[2])
